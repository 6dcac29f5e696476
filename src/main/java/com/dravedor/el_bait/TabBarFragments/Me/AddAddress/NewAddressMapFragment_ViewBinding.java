/*
 * Connects NewAddressMapFragment's annotated fields to views in its layout and sends clicks on
 * three of them to its OnClickView. The constructor finds each view by id in source and fails with
 * a message naming the field if a required one is missing or has the wrong type. Clickable views
 * are kept here so that unbind, which may run only once, can remove their listeners after clearing
 * the target's fields.
 */
package com.dravedor.el_bait.TabBarFragments.Me.AddAddress;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravedor.el_bait.R;

public class NewAddressMapFragment_ViewBinding implements Unbinder {
  private NewAddressMapFragment target;

  private View viewCloseIVID;

  private View viewAutoSearchCV;

  private View viewConfirmLocationButtonID;

  public NewAddressMapFragment_ViewBinding(final NewAddressMapFragment target, View source) {
    this.target = target;

    View view;
    // These two are bound as fields only, with no click listener.
    target.LocationNameTV = Utils.findRequiredViewAsType(source, R.id.LocationNameTVID, "field 'LocationNameTV'", TextView.class);
    target.CurrentLocationIV = Utils.findRequiredViewAsType(source, R.id.CurrentLocationIVID, "field 'CurrentLocationIV'", ImageView.class);
    // The message names both the field and the method, since this view serves as both.
    view = Utils.findRequiredView(source, R.id.CloseIVID, "field 'CloseIV' and method 'OnClickView'");
    target.CloseIV = Utils.castView(view, R.id.CloseIVID, "field 'CloseIV'", ImageView.class);
    viewCloseIVID = view;
    // Debounced, so a second click before the main thread has handled the first is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ConfirmLocationButtonID, "field 'ConfirmLocationButton' and method 'OnClickView'");
    target.ConfirmLocationButton = Utils.castView(view, R.id.ConfirmLocationButtonID, "field 'ConfirmLocationButton'", Button.class);
    viewConfirmLocationButtonID = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // The view with this id must be a RelativeLayout, or castView fails.
    view = Utils.findRequiredView(source, R.id.autoSearchCV, "field 'autoSearchCV' and method 'OnClickView'");
    target.autoSearchCV = Utils.castView(view, R.id.autoSearchCV, "field 'autoSearchCV'", RelativeLayout.class);
    viewAutoSearchCV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewAddressMapFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.LocationNameTV = null;
    target.CurrentLocationIV = null;
    target.CloseIV = null;
    target.ConfirmLocationButton = null;
    target.autoSearchCV = null;

    // Listeners are removed before the fields are nulled, so the old views no longer hold the
    // fragment.
    viewCloseIVID.setOnClickListener(null);
    viewCloseIVID = null;
    viewConfirmLocationButtonID.setOnClickListener(null);
    viewConfirmLocationButtonID = null;
    viewAutoSearchCV.setOnClickListener(null);
    viewAutoSearchCV = null;
  }
}
