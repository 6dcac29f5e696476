/*
 * Binds the nine views of one best-seller row to the fields of a BestSellerAdapter.ViewHolder, and
 * clears them again in unbind. The constructor finds each view by id inside the row's root view
 * and casts it to the field's type, so a missing or wrongly typed view fails when the holder is
 * created rather than later in onBindViewHolder. unbind may run once; a second call throws.
 */
package com.dravedor.el_bait.TabBarFragments.Explore.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravedor.el_bait.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class BestSellerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null, and that null is what makes a
   * repeated unbind fail.
   */
  private BestSellerAdapter.ViewHolder target;

  @UiThread
  public BestSellerAdapter$ViewHolder_ViewBinding(BestSellerAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class; the quoted text names the field in that error.
    target.ExtraFeaturesInProductRV = Utils.findRequiredViewAsType(source, R.id.ExtraFeaturesInProductRVID, "field 'ExtraFeaturesInProductRV'", RecyclerView.class);
    target.MainCardView = Utils.findRequiredViewAsType(source, R.id.MainCardViewID, "field 'MainCardView'", CardView.class);
    target.StockAvailabilityTV = Utils.findRequiredViewAsType(source, R.id.StockAvailabilityTVID, "field 'StockAvailabilityTV'", TextView.class);
    target.ProductImg = Utils.findRequiredViewAsType(source, R.id.ProductImgID, "field 'ProductImg'", ImageView.class);
    target.ProductNameTV = Utils.findRequiredViewAsType(source, R.id.ProductNameTVID, "field 'ProductNameTV'", TextView.class);
    target.ProductPriceTV = Utils.findRequiredViewAsType(source, R.id.ProductPriceTVID, "field 'ProductPriceTV'", TextView.class);
    target.PriceBeforeDiscountTV = Utils.findRequiredViewAsType(source, R.id.PriceBeforeDiscountTVID, "field 'PriceBeforeDiscountTV'", TextView.class);
    target.LikeImage = Utils.findRequiredViewAsType(source, R.id.LikeImageID, "field 'LikeImage'", ImageView.class);
    target.RatingRide = Utils.findRequiredViewAsType(source, R.id.RatingRideID, "field 'RatingRide'", MaterialRatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BestSellerAdapter.ViewHolder target = this.target;
    // Reading target into a local and clearing the field before touching the views makes a second
    // unbind fail fast with IllegalStateException instead of quietly nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views once the binding is
    // released.
    target.ExtraFeaturesInProductRV = null;
    target.MainCardView = null;
    target.StockAvailabilityTV = null;
    target.ProductImg = null;
    target.ProductNameTV = null;
    target.ProductPriceTV = null;
    target.PriceBeforeDiscountTV = null;
    target.LikeImage = null;
    target.RatingRide = null;
  }
}
