/*
 * Connects AddressesFragment's annotated fields to views in the inflated layout and sends clicks
 * on five of them to its onViewClicked. The constructor finds each view by id in source, and a
 * required view that is missing or of the wrong type fails with a message naming the field. Each
 * clickable view is also kept in a field of this class, so unbind can remove its listener later.
 * unbind clears the target's view fields and those listeners. It may run only once, and a second
 * call throws.
 */
package com.dravedor.el_bait.TabBarFragments.Me.AddAddress;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravedor.el_bait.R;

public class AddressesFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null is how a repeat unbind is detected.
   */
  private AddressesFragment target;

  private View viewBackArrowIVID;

  private View viewCloseDeleteAddressPopupIVID;

  private View viewNoDeleteAddressButton;

  private View viewYesDeleteAddressButton;

  private View viewAddNewAddressLLID;

  public AddressesFragment_ViewBinding(final AddressesFragment target, View source) {
    this.target = target;

    // One variable is reused for each clickable view in turn before its listener is set.
    View view;
    // Bound as a field only, with no click listener.
    target.addressesRV = Utils.findRequiredViewAsType(source, R.id.addressesRVID, "field 'addressesRV'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.BackArrowIVID, "field 'BackArrowIV' and method 'onViewClicked'");
    target.BackArrowIV = Utils.castView(view, R.id.BackArrowIVID, "field 'BackArrowIV'", ImageView.class);
    viewBackArrowIVID = view;
    // The debouncing listener drops a click that arrives before the previous click's pass through
    // the main thread has finished, so rapid double taps run onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, and onViewClicked picks its action by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.MainLoadingRL = Utils.findRequiredViewAsType(source, R.id.MainLoadingRLID, "field 'MainLoadingRL'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.CloseDeleteAddressPopupIVID, "field 'CloseDeleteAddressPopupIVID' and method 'onViewClicked'");
    target.CloseDeleteAddressPopupIVID = Utils.castView(view, R.id.CloseDeleteAddressPopupIVID, "field 'CloseDeleteAddressPopupIVID'", ImageView.class);
    viewCloseDeleteAddressPopupIVID = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both popup layers are bound only as fields. The fragment shows and hides them, and clicks
    // reach it only through the popup's own buttons.
    target.deleteAddressContentRLID = Utils.findRequiredViewAsType(source, R.id.deleteAddressContentRLID, "field 'deleteAddressContentRLID'", RelativeLayout.class);
    target.deleteAddressRLID = Utils.findRequiredViewAsType(source, R.id.deleteAddressRLID, "field 'deleteAddressRLID'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.NoDeleteAddressButton, "field 'NoDeleteAddressButton' and method 'onViewClicked'");
    target.NoDeleteAddressButton = Utils.castView(view, R.id.NoDeleteAddressButton, "field 'NoDeleteAddressButton'", Button.class);
    viewNoDeleteAddressButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.YesDeleteAddressButton, "field 'YesDeleteAddressButton' and method 'onViewClicked'");
    target.YesDeleteAddressButton = Utils.castView(view, R.id.YesDeleteAddressButton, "field 'YesDeleteAddressButton'", Button.class);
    viewYesDeleteAddressButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view bound to AddNewAddressLL has to be a Button, or castView fails.
    view = Utils.findRequiredView(source, R.id.AddNewAddressLLID, "field 'AddNewAddressLL' and method 'onViewClicked'");
    target.AddNewAddressLL = Utils.castView(view, R.id.AddNewAddressLLID, "field 'AddNewAddressLL'", Button.class);
    viewAddNewAddressLLID = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddressesFragment target = this.target;
    // Guards against a second unbind after target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views of a layout that is going away.
    target.addressesRV = null;
    target.BackArrowIV = null;
    target.MainLoadingRL = null;
    target.CloseDeleteAddressPopupIVID = null;
    target.deleteAddressContentRLID = null;
    target.deleteAddressRLID = null;
    target.NoDeleteAddressButton = null;
    target.YesDeleteAddressButton = null;
    target.AddNewAddressLL = null;

    // Each listener is removed so the old views no longer point back to the fragment through the
    // click callbacks.
    viewBackArrowIVID.setOnClickListener(null);
    viewBackArrowIVID = null;
    viewCloseDeleteAddressPopupIVID.setOnClickListener(null);
    viewCloseDeleteAddressPopupIVID = null;
    viewNoDeleteAddressButton.setOnClickListener(null);
    viewNoDeleteAddressButton = null;
    viewYesDeleteAddressButton.setOnClickListener(null);
    viewYesDeleteAddressButton = null;
    viewAddNewAddressLLID.setOnClickListener(null);
    viewAddNewAddressLLID = null;
  }
}
