package com.dravedor.el_bait.TabBarFragments.Me;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravedor.el_bait.R;

/**
 * Binds the views of RateOrdersFragment and sends clicks on the four clickable views to
 * OnClickView.
 */
public class RateOrdersFragment_ViewBinding implements Unbinder {
  private RateOrdersFragment target;

  private View view7f080056;

  private View view7f08018a;

  private View view7f080059;

  private View view7f080155;

  public RateOrdersFragment_ViewBinding(final RateOrdersFragment target, View source) {
    this.target = target;

    View view;
    target.OrdersToBeRatedRV = Utils.findRequiredViewAsType(source, R.id.OrdersToBeRatedRVID, "field 'OrdersToBeRatedRV'", RecyclerView.class);
    // findRequiredView throws if the layout lacks this ID. The description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.CloseRateOrdersIVID, "field 'CloseRateOrdersIV' and method 'OnClickView'");
    target.CloseRateOrdersIV = Utils.castView(view, R.id.CloseRateOrdersIVID, "field 'CloseRateOrdersIV'", ImageView.class);
    // The view is kept so unbind can remove its click listener.
    view7f080056 = view;
    // ButterKnife's debouncing listener drops a click that arrives right after another, so a quick
    // double tap calls OnClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.SubmitRatingButtonID, "field 'SubmitRatingButton' and method 'OnClickView'");
    target.SubmitRatingButton = Utils.castView(view, R.id.SubmitRatingButtonID, "field 'SubmitRatingButton'", Button.class);
    view7f08018a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.ReviewPopupRL = Utils.findRequiredViewAsType(source, R.id.ReviewPopupRLID, "field 'ReviewPopupRL'", RelativeLayout.class);
    target.ReviewContentPopupRL = Utils.findRequiredViewAsType(source, R.id.ReviewContentPopupRLID, "field 'ReviewContentPopupRL'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.CloseReviewPopupIVID, "field 'CloseReviewPopupIV' and method 'OnClickView'");
    target.CloseReviewPopupIV = Utils.castView(view, R.id.CloseReviewPopupIVID, "field 'CloseReviewPopupIV'", ImageView.class);
    view7f080059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ReviewThanksTVID, "field 'ReviewThanksTV' and method 'OnClickView'");
    target.ReviewThanksTV = Utils.castView(view, R.id.ReviewThanksTVID, "field 'ReviewThanksTV'", TextView.class);
    view7f080155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.MainLoadingRL = Utils.findRequiredViewAsType(source, R.id.MainLoadingRLID, "field 'MainLoadingRL'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RateOrdersFragment target = this.target;
    // Unbinding is allowed only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.OrdersToBeRatedRV = null;
    target.CloseRateOrdersIV = null;
    target.SubmitRatingButton = null;
    target.ReviewPopupRL = null;
    target.ReviewContentPopupRL = null;
    target.CloseReviewPopupIV = null;
    target.ReviewThanksTV = null;
    target.MainLoadingRL = null;

    // Removing the listeners stops the views from holding the fragment through target.
    view7f080056.setOnClickListener(null);
    view7f080056 = null;
    view7f08018a.setOnClickListener(null);
    view7f08018a = null;
    view7f080059.setOnClickListener(null);
    view7f080059 = null;
    view7f080155.setOnClickListener(null);
    view7f080155 = null;
  }
}
