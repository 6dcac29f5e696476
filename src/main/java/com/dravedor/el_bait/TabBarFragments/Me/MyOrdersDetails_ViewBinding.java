/*
 * Binds the view fields of MyOrdersDetails to views found by id under a source view, and routes
 * clicks on six of those views to onViewClicked. The constructor looks up each id with
 * Utils.findRequiredView or findRequiredViewAsType, which throw when a view is missing or has the
 * wrong type. It keeps each clickable view in a field of its own. unbind clears every bound field
 * on the fragment and removes those click listeners, and it can run only once per instance.
 */
package com.dravedor.el_bait.TabBarFragments.Me;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravedor.el_bait.R;

/**
 * ButterKnife.bind(this, view) in MyOrdersDetails finds and constructs this class by its name.
 * That call's returned Unbinder is not kept, so the fragment never calls unbind.
 */
public class MyOrdersDetails_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null value to detect a second call.
   */
  private MyOrdersDetails target;

  /**
   * These six fields are kept only so that unbind can detach the listener set on each view.
   */
  private View cancelOrderBtnView;
  private View noCancelOrderButtonView;
  private View yesCancelOrderButtonView;
  private View arrowBackIVView;
  private View closeCancelOrderPopupIVView;
  private View helpLLView;

  /**
   * source is the inflated layout root, and every lookup runs against it, so the fragment's layout
   * must be inflated before this runs.
   */
  public MyOrdersDetails_ViewBinding(final MyOrdersDetails target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is looked up once, cast for the field, stored, then
    // given a listener.
    View view;
    target.addedItemsDetailsRV = Utils.findRequiredViewAsType(source, R.id.addedItemsDetailsRV, "field 'addedItemsDetailsRV'", RecyclerView.class);
    target.orderID = Utils.findRequiredViewAsType(source, R.id.orderIDTV, "field 'orderID'", TextView.class);
    target.orderedTV = Utils.findRequiredViewAsType(source, R.id.orderedTV, "field 'orderedTV'", TextView.class);
    target.dateTV = Utils.findRequiredViewAsType(source, R.id.dateTV, "field 'dateTV'", TextView.class);
    target.locationNameTV = Utils.findRequiredViewAsType(source, R.id.locationNameTV, "field 'locationNameTV'", TextView.class);
    target.locationDescTV = Utils.findRequiredViewAsType(source, R.id.locationDescTV, "field 'locationDescTV'", TextView.class);
    target.subTotalValueTV = Utils.findRequiredViewAsType(source, R.id.subTotalValueTV, "field 'subTotalValueTV'", TextView.class);
    target.promoCodeValueTV = Utils.findRequiredViewAsType(source, R.id.promoCodeValueTV, "field 'promoCodeValueTV'", TextView.class);
    target.totalPriceTV = Utils.findRequiredViewAsType(source, R.id.totalPriceTV, "field 'totalPriceTV'", TextView.class);
    // The description names both the field and onViewClicked, so an error for a missing id names
    // everything that depended on it.
    view = Utils.findRequiredView(source, R.id.cancelOrderBtn, "field 'cancelOrderBtn' and method 'onViewClicked'");
    target.cancelOrderBtn = Utils.castView(view, R.id.cancelOrderBtn, "field 'cancelOrderBtn'", Button.class);
    cancelOrderBtnView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click is still being
    // handled, so a quick double tap reaches onViewClicked only once. Each clickable view gets its
    // own instance, and each one forwards to the same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.CancelOrderContentRLID = Utils.findRequiredViewAsType(source, R.id.CancelOrderContentRLID, "field 'CancelOrderContentRLID'", RelativeLayout.class);
    target.CancelOrderRLID = Utils.findRequiredViewAsType(source, R.id.CancelOrderRLID, "field 'CancelOrderRLID'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.NoCancelOrderButton, "field 'NoCancelOrderButton' and method 'onViewClicked'");
    target.NoCancelOrderButton = Utils.castView(view, R.id.NoCancelOrderButton, "field 'NoCancelOrderButton'", Button.class);
    noCancelOrderButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.YesCancelOrderButton, "field 'YesCancelOrderButton' and method 'onViewClicked'");
    target.YesCancelOrderButton = Utils.castView(view, R.id.YesCancelOrderButton, "field 'YesCancelOrderButton'", Button.class);
    yesCancelOrderButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.helpArrowIV = Utils.findRequiredViewAsType(source, R.id.helpArrowIV, "field 'helpArrowIV'", ImageView.class);
    // FirstLineView and the other plain View fields use findRequiredView without a cast, because
    // the field type is View.
    target.FirstLineView = Utils.findRequiredView(source, R.id.FirstLineViewID, "field 'FirstLineView'");
    target.processingIV = Utils.findRequiredViewAsType(source, R.id.processingIVID, "field 'processingIV'", ImageView.class);
    target.secondLineFirstPartViewID = Utils.findRequiredView(source, R.id.secondLineFirstPartViewID, "field 'secondLineFirstPartViewID'");
    target.secondLineViewID = Utils.findRequiredView(source, R.id.secondLineViewID, "field 'secondLineViewID'");
    target.ThirdStep = Utils.findRequiredViewAsType(source, R.id.ThirdStep, "field 'ThirdStep'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ArrowBackIVID, "field 'ArrowBackIV' and method 'onViewClicked'");
    target.ArrowBackIV = Utils.castView(view, R.id.ArrowBackIVID, "field 'ArrowBackIV'", ImageView.class);
    arrowBackIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.thirdLineFirstPartViewID = Utils.findRequiredView(source, R.id.thirdLineFirstPartViewID, "field 'thirdLineFirstPartViewID'");
    target.shippedTV = Utils.findRequiredViewAsType(source, R.id.shippedTV, "field 'shippedTV'", TextView.class);
    target.thirdLineViewID = Utils.findRequiredView(source, R.id.thirdLineViewID, "field 'thirdLineViewID'");
    target.fourthStep = Utils.findRequiredViewAsType(source, R.id.fourthStep, "field 'fourthStep'", ImageView.class);
    target.deliveredTV = Utils.findRequiredViewAsType(source, R.id.deliveredTV, "field 'deliveredTV'", TextView.class);
    target.firstLineViewID = Utils.findRequiredView(source, R.id.firstLineViewID, "field 'firstLineViewID'");
    target.processingTV = Utils.findRequiredViewAsType(source, R.id.processingTV, "field 'processingTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.CloseCancelOrderPopupIVID, "field 'CloseCancelOrderPopupIV' and method 'onViewClicked'");
    target.CloseCancelOrderPopupIV = Utils.castView(view, R.id.CloseCancelOrderPopupIVID, "field 'CloseCancelOrderPopupIV'", ImageView.class);
    closeCancelOrderPopupIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.HelpLLID, "field 'HelpLL' and method 'onViewClicked'");
    target.HelpLL = Utils.castView(view, R.id.HelpLLID, "field 'HelpLL'", LinearLayout.class);
    helpLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.EstimatedDeliveryDateTV = Utils.findRequiredViewAsType(source, R.id.EstimatedDeliveryDateTVID, "field 'EstimatedDeliveryDateTV'", TextView.class);
  }

  /**
   * Throws IllegalStateException on a second call. It clears target first, then nulls the
   * fragment's fields, then detaches each stored listener so the views no longer reach the
   * fragment.
   */
  @Override
  public void unbind() {
    MyOrdersDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addedItemsDetailsRV = null;
    target.orderID = null;
    target.orderedTV = null;
    target.dateTV = null;
    target.locationNameTV = null;
    target.locationDescTV = null;
    target.subTotalValueTV = null;
    target.promoCodeValueTV = null;
    target.totalPriceTV = null;
    target.cancelOrderBtn = null;
    target.CancelOrderContentRLID = null;
    target.CancelOrderRLID = null;
    target.NoCancelOrderButton = null;
    target.YesCancelOrderButton = null;
    target.helpArrowIV = null;
    target.FirstLineView = null;
    target.processingIV = null;
    target.secondLineFirstPartViewID = null;
    target.secondLineViewID = null;
    target.ThirdStep = null;
    target.ArrowBackIV = null;
    target.thirdLineFirstPartViewID = null;
    target.shippedTV = null;
    target.thirdLineViewID = null;
    target.fourthStep = null;
    target.deliveredTV = null;
    target.firstLineViewID = null;
    target.processingTV = null;
    target.CloseCancelOrderPopupIV = null;
    target.HelpLL = null;
    target.EstimatedDeliveryDateTV = null;

    // Passing null removes the listener that held a reference to target, then the stored view
    // reference is dropped.
    cancelOrderBtnView.setOnClickListener(null);
    cancelOrderBtnView = null;
    noCancelOrderButtonView.setOnClickListener(null);
    noCancelOrderButtonView = null;
    yesCancelOrderButtonView.setOnClickListener(null);
    yesCancelOrderButtonView = null;
    arrowBackIVView.setOnClickListener(null);
    arrowBackIVView = null;
    closeCancelOrderPopupIVView.setOnClickListener(null);
    closeCancelOrderPopupIVView = null;
    helpLLView.setOnClickListener(null);
    helpLLView = null;
  }
}
