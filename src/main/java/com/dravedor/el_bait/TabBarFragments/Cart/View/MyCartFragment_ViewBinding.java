/*
 * Connects the cart fragment to its layout: the constructor finds each view by id in source, casts
 * it to the field's class and stores it in the fragment, and for six views also installs a
 * listener that forwards the tapped view to the fragment's OnClickView. unbind is meant to run
 * once, after construction; it nulls every fragment field the constructor set and detaches the
 * listeners through its own saved view references.
 */
package com.dravedor.el_bait.TabBarFragments.Cart.View;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravedor.el_bait.R;

/**
 * Binds the cart screen's views and routes clicks on the six clickable ones to OnClickView.
 * unbind() undoes both.
 */
public class MyCartFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; a null here marks the bindings as
   * already released.
   */
  private MyCartFragment target;

  /**
   * These six hold the clickable views themselves, because unbind nulls the fragment's fields
   * before detaching listeners and needs references that outlive that step.
   */
  private View viewCloseCheckAccountIVID;

  private View viewCheck_email;

  private View viewCheckBestSellerButtonID;

  private View viewCloseIVID;

  private View viewClearCartTVID;

  private View viewCheckOutButtonLLID;

  /**
   * Expects source to contain every listed id: a missing id or a view of another class stops
   * construction with an IllegalStateException whose message carries the quoted field and method
   * description.
   */
  public MyCartFragment_ViewBinding(final MyCartFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.closeCheckAccountIVID, "field 'closeCheckAccountIV' and method 'OnClickView'");
    target.closeCheckAccountIV = Utils.castView(view, R.id.closeCheckAccountIVID, "field 'closeCheckAccountIV'", ImageView.class);
    viewCloseCheckAccountIVID = view;
    // The debouncing listener lets one click through and drops others until it re-enables itself
    // on a later main-thread pass, so a fast double tap calls OnClickView once; all six clickable
    // views use this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // Views with no click handler are found and cast in one call and need no saved reference of
    // their own.
    target.editTextTextEmailAddress = Utils.findRequiredViewAsType(source, R.id.editTextTextEmailAddress, "field 'editTextTextEmailAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.check_email, "field 'check_email' and method 'OnClickView'");
    target.check_email = Utils.castView(view, R.id.check_email, "field 'check_email'", ImageButton.class);
    viewCheck_email = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.CheckEmailRL = Utils.findRequiredViewAsType(source, R.id.CheckEmailRLID, "field 'CheckEmailRL'", RelativeLayout.class);
    target.emailCard = Utils.findRequiredViewAsType(source, R.id.emailCard, "field 'emailCard'", CardView.class);
    target.MyCartItemsRV = Utils.findRequiredViewAsType(source, R.id.MyCartItemsRVID, "field 'MyCartItemsRV'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.CheckBestSellerButtonID, "field 'CheckBestSellerButton' and method 'OnClickView'");
    target.CheckBestSellerButton = Utils.castView(view, R.id.CheckBestSellerButtonID, "field 'CheckBestSellerButton'", Button.class);
    viewCheckBestSellerButtonID = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.MainLoadingRL = Utils.findRequiredViewAsType(source, R.id.MainLoadingRLID, "field 'MainLoadingRL'", RelativeLayout.class);
    target.SubtotalTV = Utils.findRequiredViewAsType(source, R.id.SubtotalTVID, "field 'SubtotalTV'", TextView.class);
    target.ShippingFeesTV = Utils.findRequiredViewAsType(source, R.id.ShippingFeesTVID, "field 'ShippingFeesTV'", TextView.class);
    target.TotalPrice = Utils.findRequiredViewAsType(source, R.id.TotalPrice, "field 'TotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.CloseIVID, "field 'CloseIV' and method 'OnClickView'");
    target.CloseIV = Utils.castView(view, R.id.CloseIVID, "field 'CloseIV'", ImageView.class);
    viewCloseIVID = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ClearCartTVID, "field 'ClearCartTV' and method 'OnClickView'");
    target.ClearCartTV = Utils.castView(view, R.id.ClearCartTVID, "field 'ClearCartTV'", TextView.class);
    viewClearCartTVID = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.ShippingAmountLL = Utils.findRequiredViewAsType(source, R.id.ShippingAmountLLID, "field 'ShippingAmountLL'", LinearLayout.class);
    target.CartIsNotEmptyRL = Utils.findRequiredViewAsType(source, R.id.CartIsNotEmptyRLID, "field 'CartIsNotEmptyRL'", RelativeLayout.class);
    target.EmptyCartLL = Utils.findRequiredViewAsType(source, R.id.EmptyCartLLID, "field 'EmptyCartLL'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.CheckOutButtonLLID, "field 'CheckOutButtonLL' and method 'OnClickView'");
    target.CheckOutButtonLL = Utils.castView(view, R.id.CheckOutButtonLLID, "field 'CheckOutButtonLL'", LinearLayout.class);
    viewCheckOutButtonLLID = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCartFragment target = this.target;
    // A second call finds target already null and throws instead of touching views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so after this the binder no longer reaches the fragment.
    this.target = null;

    // Nulling the fragment's view fields keeps the fragment object from holding the old layout's
    // views reachable.
    target.closeCheckAccountIV = null;
    target.editTextTextEmailAddress = null;
    target.check_email = null;
    target.CheckEmailRL = null;
    target.emailCard = null;
    target.MyCartItemsRV = null;
    target.CheckBestSellerButton = null;
    target.MainLoadingRL = null;
    target.SubtotalTV = null;
    target.ShippingFeesTV = null;
    target.TotalPrice = null;
    target.CloseIV = null;
    target.ClearCartTV = null;
    target.ShippingAmountLL = null;
    target.CartIsNotEmptyRL = null;
    target.EmptyCartLL = null;
    target.CheckOutButtonLL = null;

    // Each listener is removed through its saved reference, and the reference is then dropped,
    // leaving the binder holding no views.
    viewCloseCheckAccountIVID.setOnClickListener(null);
    viewCloseCheckAccountIVID = null;
    viewCheck_email.setOnClickListener(null);
    viewCheck_email = null;
    viewCheckBestSellerButtonID.setOnClickListener(null);
    viewCheckBestSellerButtonID = null;
    viewCloseIVID.setOnClickListener(null);
    viewCloseIVID = null;
    viewClearCartTVID.setOnClickListener(null);
    viewClearCartTVID = null;
    viewCheckOutButtonLLID.setOnClickListener(null);
    viewCheckOutButtonLLID = null;
  }
}
