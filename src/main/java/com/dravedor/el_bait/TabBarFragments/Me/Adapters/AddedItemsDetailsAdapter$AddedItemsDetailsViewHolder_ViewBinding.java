/*
 * Looks up the eight child views of one ordered-item row by id and stores them in the holder's
 * fields, and unbind clears them again. The constructor must run first. unbind may run only once,
 * since it nulls target and a second call throws.
 */
package com.dravedor.el_bait.TabBarFragments.Me.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravedor.el_bait.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class AddedItemsDetailsAdapter$AddedItemsDetailsViewHolder_ViewBinding implements Unbinder {
  private AddedItemsDetailsAdapter.AddedItemsDetailsViewHolder target;

  @UiThread
  public AddedItemsDetailsAdapter$AddedItemsDetailsViewHolder_ViewBinding(
      AddedItemsDetailsAdapter.AddedItemsDetailsViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or if the view has another type; the
    // quoted field name appears in that error.
    target.itemIV = Utils.findRequiredViewAsType(source, R.id.itemIV, "field 'itemIV'", ImageView.class);
    target.itemNameTV = Utils.findRequiredViewAsType(source, R.id.itemNameTV, "field 'itemNameTV'", TextView.class);
    target.priceTV = Utils.findRequiredViewAsType(source, R.id.priceTV, "field 'priceTV'", TextView.class);
    target.quantityTV = Utils.findRequiredViewAsType(source, R.id.quantityTV, "field 'quantityTV'", TextView.class);
    target.CurrencyOfProductTV = Utils.findRequiredViewAsType(source, R.id.CurrencyOfProductTVID, "field 'CurrencyOfProductTV'", TextView.class);
    target.ReturnTV = Utils.findRequiredViewAsType(source, R.id.ReturnTVID, "field 'ReturnTV'", TextView.class);
    target.RatingAndReturnLL = Utils.findRequiredViewAsType(source, R.id.RatingAndReturnLLID, "field 'RatingAndReturnLL'", LinearLayout.class);
    target.RatingProduct = Utils.findRequiredViewAsType(source, R.id.RatingProductID, "field 'RatingProduct'", MaterialRatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddedItemsDetailsAdapter.AddedItemsDetailsViewHolder target = this.target;
    // Because target is cleared before the fields, it stays null from here on, so a repeat unbind
    // reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the holder drop its references to the row's views.
    target.itemIV = null;
    target.itemNameTV = null;
    target.priceTV = null;
    target.quantityTV = null;
    target.CurrencyOfProductTV = null;
    target.ReturnTV = null;
    target.RatingAndReturnLL = null;
    target.RatingProduct = null;
  }
}
