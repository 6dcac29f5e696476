/*
 * Connects an ElectronicsAdapter.ViewHolder to its item layout by finding each of the nine
 * required views by id, casting it to the field's type and storing it in the holder, then clears
 * those fields again on unbind. The constructor must run before unbind. The target reference
 * doubles as the bound state: it is non-null from construction until the first unbind.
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

public class ElectronicsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; set to null by unbind, which is how a repeated unbind
   * is detected.
   */
  private ElectronicsAdapter.ViewHolder target;

  @UiThread
  public ElectronicsAdapter$ViewHolder_ViewBinding(ElectronicsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the id is absent from
    // the layout or the view has another type, so a layout change that drops or retypes a view
    // fails here at row creation rather than later at bind time.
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
    ElectronicsAdapter.ViewHolder target = this.target;
    // A second unbind finds the reference already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer points at
    // the holder once unbind returns.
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
