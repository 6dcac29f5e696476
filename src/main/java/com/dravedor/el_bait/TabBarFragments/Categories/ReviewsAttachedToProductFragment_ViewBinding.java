/*
 * Looks up the fragment's five rating bars, review list, loading overlay and five count labels
 * under the given root view and stores them on the fragment; unbind sets them back to null. The
 * bars are found as plain Views, while the other seven are checked against their declared widget
 * types. findRequiredView and findRequiredViewAsType throw when an id is absent, so the layout
 * must contain all twelve ids.
 */
package com.dravedor.el_bait.TabBarFragments.Categories;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravedor.el_bait.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ReviewsAttachedToProductFragment_ViewBinding implements Unbinder {
  private ReviewsAttachedToProductFragment target;

  public ReviewsAttachedToProductFragment_ViewBinding(ReviewsAttachedToProductFragment target,
      View source) {
    this.target = target;

    // The bars are typed as View, so any kind of widget at these ids is accepted.
    target.ExcellentRatingView = Utils.findRequiredView(source, R.id.ExcellentRatingViewID, "field 'ExcellentRatingView'");
    target.VeryGoodRatingView = Utils.findRequiredView(source, R.id.VeryGoodRatingViewID, "field 'VeryGoodRatingView'");
    target.GoodRatingView = Utils.findRequiredView(source, R.id.GoodRatingViewID, "field 'GoodRatingView'");
    target.BadRatingView = Utils.findRequiredView(source, R.id.BadRatingViewID, "field 'BadRatingView'");
    target.VeryBadRatingView = Utils.findRequiredView(source, R.id.VeryBadRatingViewID, "field 'VeryBadRatingView'");
    // Must be an XRecyclerView, because the fragment calls its paging and refresh methods.
    target.ReviewsRV = Utils.findRequiredViewAsType(source, R.id.ReviewsRVID, "field 'ReviewsRV'", XRecyclerView.class);
    target.MainLoadingRL = Utils.findRequiredViewAsType(source, R.id.MainLoadingRLID, "field 'MainLoadingRL'", RelativeLayout.class);
    target.NumberOfExcellentViewsTV = Utils.findRequiredViewAsType(source, R.id.NumberOfExcellentViewsTVID, "field 'NumberOfExcellentViewsTV'", TextView.class);
    target.NumberOfVeryGoodViewsTV = Utils.findRequiredViewAsType(source, R.id.NumberOfVeryGoodViewsTVID, "field 'NumberOfVeryGoodViewsTV'", TextView.class);
    target.NumberOfGoodViewsTV = Utils.findRequiredViewAsType(source, R.id.NumberOfGoodViewsTVID, "field 'NumberOfGoodViewsTV'", TextView.class);
    target.NumberOfBadViewsTV = Utils.findRequiredViewAsType(source, R.id.NumberOfBadViewsTVID, "field 'NumberOfBadViewsTV'", TextView.class);
    target.NumberOfVeryBadViewsTV = Utils.findRequiredViewAsType(source, R.id.NumberOfVeryBadViewsTVID, "field 'NumberOfVeryBadViewsTV'", TextView.class);
  }

  @Override
  public void unbind() {
    ReviewsAttachedToProductFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment holds no references to these views, and any later use of these
    // fields throws NullPointerException.
    target.ExcellentRatingView = null;
    target.VeryGoodRatingView = null;
    target.GoodRatingView = null;
    target.BadRatingView = null;
    target.VeryBadRatingView = null;
    target.ReviewsRV = null;
    target.MainLoadingRL = null;
    target.NumberOfExcellentViewsTV = null;
    target.NumberOfVeryGoodViewsTV = null;
    target.NumberOfGoodViewsTV = null;
    target.NumberOfBadViewsTV = null;
    target.NumberOfVeryBadViewsTV = null;
  }
}
