/*
 * Connects RateOrdersFragment's annotated fields and its click handler to the inflated layout;
 * ButterKnife.bind in the fragment creates this class for it. The constructor looks up each view
 * by id, casts it to the field's type and assigns it. Four clickable views also get a listener
 * that forwards to OnClickView, and they are kept in fields so unbind can detach those listeners.
 * unbind clears the fragment's view fields and the listeners, and may run only once.
 */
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

public class RateOrdersFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, which marks the bindings as cleared.
   */
  private RateOrdersFragment target;

  private View viewCloseRateOrdersIVID;

  private View viewSubmitRatingButtonID;

  private View viewCloseReviewPopupIVID;

  private View viewReviewThanksTVID;

  public RateOrdersFragment_ViewBinding(final RateOrdersFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field from the description,
    // when the layout has no view with this id or the view has another type.
    target.OrdersToBeRatedRV = Utils.findRequiredViewAsType(source, R.id.OrdersToBeRatedRVID, "field 'OrdersToBeRatedRV'", RecyclerView.class);
    // Each clickable view is looked up once, then cast for the field and kept for unbind, so the
    // field and the listener refer to the same View.
    view = Utils.findRequiredView(source, R.id.CloseRateOrdersIVID, "field 'CloseRateOrdersIV' and method 'OnClickView'");
    target.CloseRateOrdersIV = Utils.castView(view, R.id.CloseRateOrdersIVID, "field 'CloseRateOrdersIV'", ImageView.class);
    viewCloseRateOrdersIVID = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // handled, so a quick double tap yields one OnClickView call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.SubmitRatingButtonID, "field 'SubmitRatingButton' and method 'OnClickView'");
    target.SubmitRatingButton = Utils.castView(view, R.id.SubmitRatingButtonID, "field 'SubmitRatingButton'", Button.class);
    viewSubmitRatingButtonID = view;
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
    viewCloseReviewPopupIVID = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ReviewThanksTVID, "field 'ReviewThanksTV' and method 'OnClickView'");
    target.ReviewThanksTV = Utils.castView(view, R.id.ReviewThanksTVID, "field 'ReviewThanksTV'", TextView.class);
    viewReviewThanksTVID = view;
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
    // A second unbind is rejected with IllegalStateException rather than passing silently.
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

    // Detaching each listener removes the view's reference to the fragment captured in the
    // anonymous listener.
    viewCloseRateOrdersIVID.setOnClickListener(null);
    viewCloseRateOrdersIVID = null;
    viewSubmitRatingButtonID.setOnClickListener(null);
    viewSubmitRatingButtonID = null;
    viewCloseReviewPopupIVID.setOnClickListener(null);
    viewCloseReviewPopupIVID = null;
    viewReviewThanksTVID.setOnClickListener(null);
    viewReviewThanksTVID = null;
  }
}
