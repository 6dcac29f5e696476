/*
 * Connects the fragment's fields and click handler to views in the inflated layout, and later
 * releases them. The constructor looks up each view by id in source, which fails if a view is
 * missing or of the wrong type, and assigns it to the matching field. It also routes clicks on the
 * close icon and the submit button to OnClickView. unbind clears all nine fields and both
 * listeners, so the fragment stops holding the views.
 */
package com.dravedor.el_bait.TabBarFragments.Me.AddAddress;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravedor.el_bait.R;

public class SecondPageInAddLocationFragment_ViewBinding implements Unbinder {
  private SecondPageInAddLocationFragment target;

  /**
   * The two clickable views are kept so that unbind can detach their listeners.
   */
  private View viewCloseIVID;

  private View viewSubmitNewAddressButtonID;

  @UiThread
  public SecondPageInAddLocationFragment_ViewBinding(final SecondPageInAddLocationFragment target,
      View source) {
    this.target = target;

    View view;
    target.MainLoadingRL = Utils.findRequiredViewAsType(source, R.id.MainLoadingRLID, "field 'MainLoadingRL'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.CloseIVID, "field 'CloseIV' and method 'OnClickView'");
    target.CloseIV = Utils.castView(view, R.id.CloseIVID, "field 'CloseIV'", ImageView.class);
    viewCloseIVID = view;
    // A DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches OnClickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.SubmitNewAddressButtonID, "field 'SubmitNewAddressButton' and method 'OnClickView'");
    target.SubmitNewAddressButton = Utils.castView(view, R.id.SubmitNewAddressButtonID, "field 'SubmitNewAddressButton'", Button.class);
    viewSubmitNewAddressButtonID = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.LocationNameTV = Utils.findRequiredViewAsType(source, R.id.LocationNameTVID, "field 'LocationNameTV'", TextView.class);
    target.LocationNameET = Utils.findRequiredViewAsType(source, R.id.LocationNameETID, "field 'LocationNameET'", EditText.class);
    target.BuildingNumberET = Utils.findRequiredViewAsType(source, R.id.BuildingNumberETID, "field 'BuildingNumberET'", EditText.class);
    target.FloorNoET = Utils.findRequiredViewAsType(source, R.id.FloorNoETID, "field 'FloorNoET'", EditText.class);
    target.FlatNoET = Utils.findRequiredViewAsType(source, R.id.FlatNoETID, "field 'FlatNoET'", EditText.class);
    target.DetailsET = Utils.findRequiredViewAsType(source, R.id.DetailsETID, "field 'DetailsET'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondPageInAddLocationFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.MainLoadingRL = null;
    target.CloseIV = null;
    target.SubmitNewAddressButton = null;
    target.LocationNameTV = null;
    target.LocationNameET = null;
    target.BuildingNumberET = null;
    target.FloorNoET = null;
    target.FlatNoET = null;
    target.DetailsET = null;

    viewCloseIVID.setOnClickListener(null);
    viewCloseIVID = null;
    viewSubmitNewAddressButtonID.setOnClickListener(null);
    viewSubmitNewAddressButtonID = null;
  }
}
