/*
 * Wires MobileVerificationInEditProfileFragment to its layout. The constructor looks up six views
 * by id and stores them in the fragment's fields. It also routes clicks on the close icon, the
 * resend text and the verify button to OnClickView. Each clickable view is kept in a field so that
 * unbind can remove its listener. unbind clears every reference and may run only once.
 */
package com.dravedor.el_bait.TabBarFragments.Me;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravedor.el_bait.R;

import me.philio.pinentry.PinEntryView;

public class MobileVerificationInEditProfileFragment_ViewBinding implements Unbinder {
  private MobileVerificationInEditProfileFragment target;

  /**
   * These three views are kept only so unbind can detach the click listeners set in the
   * constructor.
   */
  private View viewCloseIVID;

  private View viewResendCode;

  private View viewVerify_Btn;

  public MobileVerificationInEditProfileFragment_ViewBinding(final MobileVerificationInEditProfileFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field when the id is absent from source, so
    // a layout without these ids cannot bind.
    target.pinView = Utils.findRequiredViewAsType(source, R.id.pinView, "field 'pinView'", PinEntryView.class);
    view = Utils.findRequiredView(source, R.id.resendCode, "field 'resendCode' and method 'OnClickView'");
    target.resendCode = Utils.castView(view, R.id.resendCode, "field 'resendCode'", TextView.class);
    viewResendCode = view;
    // DebouncingOnClickListener drops repeat clicks arriving in quick succession, which limits
    // double taps on resend and verify.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'phoneNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.verify_Btn, "field 'verify_Btn' and method 'OnClickView'");
    target.verify_Btn = Utils.castView(view, R.id.verify_Btn, "field 'verify_Btn'", Button.class);
    viewVerify_Btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.MainLoadingRL = Utils.findRequiredViewAsType(source, R.id.MainLoadingRLID, "field 'MainLoadingRL'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.CloseIVID, "field 'CloseIV' and method 'OnClickView'");
    target.CloseIV = Utils.castView(view, R.id.CloseIVID, "field 'CloseIV'", ImageView.class);
    viewCloseIVID = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MobileVerificationInEditProfileFragment target = this.target;
    // Clearing target first makes a second call throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinView = null;
    target.resendCode = null;
    target.phoneNumber = null;
    target.verify_Btn = null;
    target.MainLoadingRL = null;
    target.CloseIV = null;

    // Listeners are removed so the views no longer reach the fragment after unbinding.
    viewResendCode.setOnClickListener(null);
    viewResendCode = null;
    viewVerify_Btn.setOnClickListener(null);
    viewVerify_Btn = null;
    viewCloseIVID.setOnClickListener(null);
    viewCloseIVID = null;
  }
}
