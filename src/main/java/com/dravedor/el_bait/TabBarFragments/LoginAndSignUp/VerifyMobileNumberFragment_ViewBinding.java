/*
 * Connects a VerifyMobileNumberFragment to the code-entry layout. The constructor fills the
 * fragment's phone number text, PIN entry view, verify button, resend text, loading overlay and
 * close icon. Clicks on verify, resend and close all go to the single OnClickView, which tells
 * them apart by the view passed in. unbind() clears the fields and listeners and may run only
 * once.
 */
package com.dravedor.el_bait.TabBarFragments.LoginAndSignUp;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.philio.pinentry.PinEntryView;
import com.dravedor.el_bait.R;

/**
 * Binds the code screen's views and routes clicks on verify, resend and close to OnClickView.
 * unbind() undoes both.
 */
public class VerifyMobileNumberFragment_ViewBinding implements Unbinder {
  /**
   * Set to null once unbind() runs; a second unbind() finds it null and throws.
   */
  private VerifyMobileNumberFragment target;

  /**
   * References to the three clickable views, kept so their listeners can be removed after the
   * fragment's fields are nulled.
   */
  private View viewVerify_Btn;

  private View viewResendCode;

  private View viewCloseIVID;

  public VerifyMobileNumberFragment_ViewBinding(final VerifyMobileNumberFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or of another type, so a layout without
    // these ids fails at binding time rather than at first use.
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'phoneNumber'", TextView.class);
    target.pinView = Utils.findRequiredViewAsType(source, R.id.pinView, "field 'pinView'", PinEntryView.class);
    view = Utils.findRequiredView(source, R.id.verify_Btn, "field 'verify_Btn' and method 'OnClickView'");
    target.verify_Btn = Utils.castView(view, R.id.verify_Btn, "field 'verify_Btn'", Button.class);
    viewVerify_Btn = view;
    // Debounced: a fast second tap on verify is dropped, so one tap sends one verification.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // Resend is a TextView, yet clicks on it reach the same OnClickView as the buttons.
    view = Utils.findRequiredView(source, R.id.resendCode, "field 'resendCode' and method 'OnClickView'");
    target.resendCode = Utils.castView(view, R.id.resendCode, "field 'resendCode'", TextView.class);
    viewResendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // The loading overlay is bound only as a field and takes no clicks.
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
    VerifyMobileNumberFragment target = this.target;
    // Guards against clearing the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNumber = null;
    target.pinView = null;
    target.verify_Btn = null;
    target.resendCode = null;
    target.MainLoadingRL = null;
    target.CloseIV = null;

    // Listeners are removed before the references are dropped, since each listener's closure
    // captures the fragment.
    viewVerify_Btn.setOnClickListener(null);
    viewVerify_Btn = null;
    viewResendCode.setOnClickListener(null);
    viewResendCode = null;
    viewCloseIVID.setOnClickListener(null);
    viewCloseIVID = null;
  }
}
