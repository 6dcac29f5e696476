/*
 * Binds the order summary fragment's views from an inflated layout and sends clicks to its single
 * click handler. The constructor looks up each required view by id and stores it in the matching
 * field of the target. For the five clickable views it also keeps its own reference and attaches a
 * listener that calls the target's OnClickView with the clicked view. unbind is the counterpart
 * and may run at most once; after it, the target's view fields are null and those five views no
 * longer call back into the fragment.
 */
package com.dravedor.el_bait.TabBarFragments.Cart.View;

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
 * Holds the fragment only between construction and unbind; a null target means the bindings have
 * already been cleared.
 */
public class orderSummaryFragment_ViewBinding implements Unbinder {
  private orderSummaryFragment target;

  /**
   * The five view fields below keep the clickable views so unbind can detach their listeners after
   * the fragment's own fields have been nulled.
   */
  private View backArrowIVView;

  private View closeOrderSubmittedSuccessfullyPopupIVView;

  private View trackOrderButtonView;

  private View checkOutButtonLLView;

  private View changeLocationRLView;

  public orderSummaryFragment_ViewBinding(final orderSummaryFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException naming the quoted field when the id is absent
    // from the layout or the view has another type. A layout edit that drops or retypes one of
    // these views therefore fails here, at bind time.
    target.ListProductsRV = Utils.findRequiredViewAsType(source, R.id.ListProductsRVID, "field 'ListProductsRV'", RecyclerView.class);
    target.MainLoadingRL = Utils.findRequiredViewAsType(source, R.id.MainLoadingRLID, "field 'MainLoadingRL'", RelativeLayout.class);
    // Clickable views are found untyped first so the same view can be cast into the field and also
    // given a listener; the message names both the field and the method for the error case.
    view = Utils.findRequiredView(source, R.id.BackArrowIVID, "field 'BackArrowIV' and method 'OnClickView'");
    target.BackArrowIV = Utils.castView(view, R.id.BackArrowIVID, "field 'BackArrowIV'", ImageView.class);
    backArrowIVView = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks and then forwards to
    // OnClickView, which gets the clicked view so it can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClickView(clicked);
      }
    });
    target.SubtotalTV = Utils.findRequiredViewAsType(source, R.id.SubtotalTVID, "field 'SubtotalTV'", TextView.class);
    target.PromoCodeTV = Utils.findRequiredViewAsType(source, R.id.PromoCodeTVID, "field 'PromoCodeTV'", TextView.class);
    target.FreeShippingTV = Utils.findRequiredViewAsType(source, R.id.FreeShippingTVID, "field 'FreeShippingTV'", TextView.class);
    target.TotalPrice = Utils.findRequiredViewAsType(source, R.id.TotalPrice, "field 'TotalPrice'", TextView.class);
    target.LocationNameTV = Utils.findRequiredViewAsType(source, R.id.LocationNameTVID, "field 'LocationNameTV'", TextView.class);
    target.AddressTV = Utils.findRequiredViewAsType(source, R.id.AddressTVID, "field 'AddressTV'", TextView.class);
    target.OrderSubmittedSuccessfullyRL = Utils.findRequiredViewAsType(source, R.id.OrderSubmittedSuccessfullyRLID, "field 'OrderSubmittedSuccessfullyRL'", RelativeLayout.class);
    target.OrderSubmittedSuccessfullyContentRL = Utils.findRequiredViewAsType(source, R.id.OrderSubmittedSuccessfullyContentRLID, "field 'OrderSubmittedSuccessfullyContentRL'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.CloseOrderSubmittedSuccessfullyPopupIVID, "field 'CloseOrderSubmittedSuccessfullyPopupIV' and method 'OnClickView'");
    target.CloseOrderSubmittedSuccessfullyPopupIV = Utils.castView(view, R.id.CloseOrderSubmittedSuccessfullyPopupIVID, "field 'CloseOrderSubmittedSuccessfullyPopupIV'", ImageView.class);
    closeOrderSubmittedSuccessfullyPopupIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClickView(clicked);
      }
    });
    // The track-order button, checkout row and change-location row follow the same pattern and
    // share the same handler.
    view = Utils.findRequiredView(source, R.id.TrackOrderButtonID, "field 'TrackOrderButton' and method 'OnClickView'");
    target.TrackOrderButton = Utils.castView(view, R.id.TrackOrderButtonID, "field 'TrackOrderButton'", Button.class);
    trackOrderButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.CheckOutButtonLLID, "field 'CheckOutButtonLL' and method 'OnClickView'");
    target.CheckOutButtonLL = Utils.castView(view, R.id.CheckOutButtonLLID, "field 'CheckOutButtonLL'", LinearLayout.class);
    checkOutButtonLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ChangeLocationRLID, "field 'ChangeLocationRL' and method 'OnClickView'");
    target.ChangeLocationRL = Utils.castView(view, R.id.ChangeLocationRLID, "field 'ChangeLocationRL'", RelativeLayout.class);
    changeLocationRLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClickView(clicked);
      }
    });
    target.QualifiedShippingTV = Utils.findRequiredViewAsType(source, R.id.QualifiedShippingTVID, "field 'QualifiedShippingTV'", TextView.class);
    target.EstimatedDeliveryDateTV = Utils.findRequiredViewAsType(source, R.id.EstimatedDeliveryDateTVID, "field 'EstimatedDeliveryDateTV'", TextView.class);
    target.EstimatedFreeShippingTV = Utils.findRequiredViewAsType(source, R.id.EstimatedFreeShippingTVID, "field 'EstimatedFreeShippingTV'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field so the remaining lines still reach
    // the fragment; a second call finds null and throws.
    orderSummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the view hierarchy be collected even if the fragment
    // instance lives on.
    target.ListProductsRV = null;
    target.MainLoadingRL = null;
    target.BackArrowIV = null;
    target.SubtotalTV = null;
    target.PromoCodeTV = null;
    target.FreeShippingTV = null;
    target.TotalPrice = null;
    target.LocationNameTV = null;
    target.AddressTV = null;
    target.OrderSubmittedSuccessfullyRL = null;
    target.OrderSubmittedSuccessfullyContentRL = null;
    target.CloseOrderSubmittedSuccessfullyPopupIV = null;
    target.TrackOrderButton = null;
    target.CheckOutButtonLL = null;
    target.ChangeLocationRL = null;
    target.QualifiedShippingTV = null;
    target.EstimatedDeliveryDateTV = null;
    target.EstimatedFreeShippingTV = null;

    // Removing each listener breaks the link from the view back to the fragment, which the
    // anonymous listener held through the final target parameter.
    backArrowIVView.setOnClickListener(null);
    backArrowIVView = null;
    closeOrderSubmittedSuccessfullyPopupIVView.setOnClickListener(null);
    closeOrderSubmittedSuccessfullyPopupIVView = null;
    trackOrderButtonView.setOnClickListener(null);
    trackOrderButtonView = null;
    checkOutButtonLLView.setOnClickListener(null);
    checkOutButtonLLView = null;
    changeLocationRLView.setOnClickListener(null);
    changeLocationRLView = null;
  }
}
