/*
 * Connects a FashionAdapter.ViewHolder to its item layout by finding nine required views by id,
 * casting each to its field's type and assigning it, and nulls those fields on unbind. The target
 * reference marks the bound state: it is set in the constructor and cleared by the first unbind.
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

public class FashionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind, which makes a repeated unbind detectable.
   */
  private FashionAdapter.ViewHolder target;

  @UiThread
  public FashionAdapter$ViewHolder_ViewBinding(FashionAdapter.ViewHolder target, View source) {
    this.target = target;

    // A view missing from the layout, or one of the wrong class, throws an IllegalStateException
    // that names the quoted field, so layout mismatches surface when the row holder is created.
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
    FashionAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are nulled, so after unbind this binding holds no
    // reference to the holder.
    this.target = null;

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
