/*
 * Wires a ReviewsFragment to its layout: the constructor looks up each view by id inside the given
 * root, stores it in the matching fragment field, and attaches a click listener to the load-more
 * row that forwards to OnClickView. unbind reverses this by clearing every field and detaching
 * that listener, and it may run only once per binding, since a second call throws.
 */
package com.dravedor.el_bait.TabBarFragments.Categories.ViewpagerForDetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravedor.el_bait.R;

public class ReviewsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind nulls it, and that null value is what makes a
   * second unbind fail.
   */
  private ReviewsFragment target;

  private View viewLoadMoreLLID;

  /**
   * Each Utils lookup throws IllegalStateException naming the quoted field when the id is absent
   * from source or, for the typed lookups, when the view is of another class, so a layout missing
   * any of these ids fails here rather than later.
   */
  public ReviewsFragment_ViewBinding(final ReviewsFragment target, View source) {
    this.target = target;

    View view;
    target.ReviewsRV = Utils.findRequiredViewAsType(source, R.id.ReviewsRVID, "field 'ReviewsRV'", RecyclerView.class);
    target.ExcellentRatingView = Utils.findRequiredView(source, R.id.ExcellentRatingViewID, "field 'ExcellentRatingView'");
    target.VeryGoodRatingView = Utils.findRequiredView(source, R.id.VeryGoodRatingViewID, "field 'VeryGoodRatingView'");
    target.GoodRatingView = Utils.findRequiredView(source, R.id.GoodRatingViewID, "field 'GoodRatingView'");
    target.BadRatingView = Utils.findRequiredView(source, R.id.BadRatingViewID, "field 'BadRatingView'");
    target.VeryBadRatingView = Utils.findRequiredView(source, R.id.VeryBadRatingViewID, "field 'VeryBadRatingView'");
    target.NumberOfExcellentViewsTV = Utils.findRequiredViewAsType(source, R.id.NumberOfExcellentViewsTVID, "field 'NumberOfExcellentViewsTV'", TextView.class);
    target.NumberOfVeryGoodViewsTV = Utils.findRequiredViewAsType(source, R.id.NumberOfVeryGoodViewsTVID, "field 'NumberOfVeryGoodViewsTV'", TextView.class);
    target.NumberOfGoodViewsTV = Utils.findRequiredViewAsType(source, R.id.NumberOfGoodViewsTVID, "field 'NumberOfGoodViewsTV'", TextView.class);
    target.NumberOfBadViewsTV = Utils.findRequiredViewAsType(source, R.id.NumberOfBadViewsTVID, "field 'NumberOfBadViewsTV'", TextView.class);
    target.NumberOfVeryBadViewsTV = Utils.findRequiredViewAsType(source, R.id.NumberOfVeryBadViewsTVID, "field 'NumberOfVeryBadViewsTV'", TextView.class);
    target.MainLayout = Utils.findRequiredViewAsType(source, R.id.MainLayout, "field 'MainLayout'", RelativeLayout.class);
    target.ArrowIV = Utils.findRequiredViewAsType(source, R.id.ArrowIVID, "field 'ArrowIV'", ImageView.class);
    // One lookup feeds both the field and the click listener, so the description names both. The
    // view is kept in viewLoadMoreLLID so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.LoadMoreLLID, "field 'LoadMoreLL' and method 'OnClickView'");
    target.LoadMoreLL = Utils.castView(view, R.id.LoadMoreLLID, "field 'LoadMoreLL'", LinearLayout.class);
    viewLoadMoreLLID = view;
    // A debouncing listener drops further clicks that arrive before the current one has been
    // handled, so a fast double tap calls OnClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClickView(clicked);
      }
    });
    target.ReviewsLL = Utils.findRequiredViewAsType(source, R.id.ReviewsLLID, "field 'ReviewsLL'", LinearLayout.class);
    target.NoReviewsTV = Utils.findRequiredViewAsType(source, R.id.NoReviewsTVID, "field 'NoReviewsTV'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading into a local and nulling the field first means the rest of this method works on the
    // old target, while any later unbind call sees null and throws.
    ReviewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ReviewsRV = null;
    target.ExcellentRatingView = null;
    target.VeryGoodRatingView = null;
    target.GoodRatingView = null;
    target.BadRatingView = null;
    target.VeryBadRatingView = null;
    target.NumberOfExcellentViewsTV = null;
    target.NumberOfVeryGoodViewsTV = null;
    target.NumberOfGoodViewsTV = null;
    target.NumberOfBadViewsTV = null;
    target.NumberOfVeryBadViewsTV = null;
    target.MainLayout = null;
    target.ArrowIV = null;
    target.LoadMoreLL = null;
    target.ReviewsLL = null;
    target.NoReviewsTV = null;

    // Clearing the listener drops the anonymous class's reference to the fragment, so the view no
    // longer keeps it reachable.
    viewLoadMoreLLID.setOnClickListener(null);
    viewLoadMoreLLID = null;
  }
}
