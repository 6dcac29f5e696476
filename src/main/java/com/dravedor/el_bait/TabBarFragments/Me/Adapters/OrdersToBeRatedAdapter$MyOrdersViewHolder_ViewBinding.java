/*
 * Finds the five views of a product rating row inside a root view, stores them in an
 * OrdersToBeRatedAdapter.MyOrdersViewHolder, and clears them again on unbind.
 */
package com.dravedor.el_bait.TabBarFragments.Me.Adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravedor.el_bait.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class OrdersToBeRatedAdapter$MyOrdersViewHolder_ViewBinding implements Unbinder {
  private OrdersToBeRatedAdapter.MyOrdersViewHolder target;

  @UiThread
  public OrdersToBeRatedAdapter$MyOrdersViewHolder_ViewBinding(
      OrdersToBeRatedAdapter.MyOrdersViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type. DetailsTV is read as an editable text field.
    target.ProductImg = Utils.findRequiredViewAsType(source, R.id.ProductImgID, "field 'ProductImg'", ImageView.class);
    target.ProductNameTV = Utils.findRequiredViewAsType(source, R.id.ProductNameTVID, "field 'ProductNameTV'", TextView.class);
    target.ProductPriceTV = Utils.findRequiredViewAsType(source, R.id.ProductPriceTVID, "field 'ProductPriceTV'", TextView.class);
    target.RatingProduct = Utils.findRequiredViewAsType(source, R.id.RatingProductID, "field 'RatingProduct'", MaterialRatingBar.class);
    target.DetailsTV = Utils.findRequiredViewAsType(source, R.id.DetailsTVID, "field 'DetailsTV'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdersToBeRatedAdapter.MyOrdersViewHolder target = this.target;
    // Unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ProductImg = null;
    target.ProductNameTV = null;
    target.ProductPriceTV = null;
    target.RatingProduct = null;
    target.DetailsTV = null;
  }
}
