/*
 * Binds ten views from a product item layout onto fields of a ListProductAttachedToCategoryAdapter
 * and later releases them. The constructor looks up each view by id in the given source view and
 * assigns it to the matching field on the target. unbind drops the binder's reference to the
 * target, then nulls the same ten fields. Each binding can be cleared once; a second unbind call
 * throws.
 */
package com.dravedor.el_bait.TabBarFragments.Categories.Adapters;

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

public class ListProductAttachedToCategoryAdapter_ViewBinding implements Unbinder {
    private ListProductAttachedToCategoryAdapter target;

    @UiThread
    public ListProductAttachedToCategoryAdapter_ViewBinding(ListProductAttachedToCategoryAdapter target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent from the source
        // view or the view found there is not of the requested class. The layout must therefore
        // contain all ten ids with matching widget types.
        target.MainCardView = Utils.findRequiredViewAsType(source, R.id.MainCardViewID, "field 'MainCardView'", CardView.class);
        target.StockAvailabilityTV = Utils.findRequiredViewAsType(source, R.id.StockAvailabilityTVID, "field 'StockAvailabilityTV'", TextView.class);
        target.ProductImg = Utils.findRequiredViewAsType(source, R.id.ProductImgID, "field 'ProductImg'", ImageView.class);
        target.LikeImage = Utils.findRequiredViewAsType(source, R.id.LikeImageID, "field 'LikeImage'", ImageView.class);
        target.ProductNameTV = Utils.findRequiredViewAsType(source, R.id.ProductNameTVID, "field 'ProductNameTV'", TextView.class);
        target.ProductPriceTV = Utils.findRequiredViewAsType(source, R.id.ProductPriceTVID, "field 'ProductPriceTV'", TextView.class);
        target.CurrencyOfProductTV = Utils.findRequiredViewAsType(source, R.id.CurrencyOfProductTVID, "field 'CurrencyOfProductTV'", TextView.class);
        target.PriceBeforeDiscountTV = Utils.findRequiredViewAsType(source, R.id.PriceBeforeDiscountTVID, "field 'PriceBeforeDiscountTV'", TextView.class);
        target.ExtraFeaturesInProductRV = Utils.findRequiredViewAsType(source, R.id.ExtraFeaturesInProductRVID, "field 'ExtraFeaturesInProductRV'", RecyclerView.class);
        target.RatingRide = Utils.findRequiredViewAsType(source, R.id.RatingRideID, "field 'RatingRide'", MaterialRatingBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ListProductAttachedToCategoryAdapter target = this.target;
        // A null target means unbind has already run, so a repeated call fails here instead of
        // clearing the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binder forgets the adapter before clearing its fields, so the binder no longer holds
        // the adapter once this call returns.
        this.target = null;

        target.MainCardView = null;
        target.StockAvailabilityTV = null;
        target.ProductImg = null;
        target.LikeImage = null;
        target.ProductNameTV = null;
        target.ProductPriceTV = null;
        target.CurrencyOfProductTV = null;
        target.PriceBeforeDiscountTV = null;
        target.ExtraFeaturesInProductRV = null;
        target.RatingRide = null;
    }
}
