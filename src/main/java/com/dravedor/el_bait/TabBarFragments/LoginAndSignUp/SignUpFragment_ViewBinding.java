/*
 * Connects SignUpFragment's view fields to views in the inflated layout and routes clicks on the
 * sign-up, back and show/hide views to its single OnClickView. The constructor looks up each id in
 * source, casts it to the field's type, and keeps the three clickable views so that unbind can
 * detach their listeners. unbind clears all nine fields and may run only once; a second call
 * throws IllegalStateException.
 */
package com.dravedor.el_bait.TabBarFragments.LoginAndSignUp;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;
import com.dravedor.el_bait.R;

public class SignUpFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which marks the bindings as cleared.
   */
  private SignUpFragment target;

  private View viewSignUpBtn;

  private View viewSignupBackBtn;

  private View viewShowHidePassBtn;

  public SignUpFragment_ViewBinding(final SignUpFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted field description if the id is absent from source or
    // has another view type.
    target.first_name_txt = Utils.findRequiredViewAsType(source, R.id.first_name_txt, "field 'first_name_txt'", EditText.class);
    target.last_name_txt = Utils.findRequiredViewAsType(source, R.id.last_name_txt, "field 'last_name_txt'", EditText.class);
    target.edit_password = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'edit_password'", EditText.class);
    target.phoneNumber_txt = Utils.findRequiredViewAsType(source, R.id.phoneNumber_txt, "field 'phoneNumber_txt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.signUpBtn, "field 'signUpBtn' and method 'OnClickView'");
    target.signUpBtn = Utils.castView(view, R.id.signUpBtn, "field 'signUpBtn'", Button.class);
    viewSignUpBtn = view;
    // The debouncing listener drops rapid repeat clicks and passes the clicked view on, so
    // OnClickView can choose its case from the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClickView(clicked);
      }
    });
    target.ccp_number = Utils.findRequiredViewAsType(source, R.id.ccp_number, "field 'ccp_number'", CountryCodePicker.class);
    target.MainLoadingRL = Utils.findRequiredViewAsType(source, R.id.MainLoadingRLID, "field 'MainLoadingRL'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.signupBackBtnIVID, "field 'signupBackBtnIV' and method 'OnClickView'");
    target.signupBackBtnIV = Utils.castView(view, R.id.signupBackBtnIVID, "field 'signupBackBtnIV'", ImageView.class);
    viewSignupBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_hide_pass_btn, "field 'password_show_hide_btn' and method 'OnClickView'");
    target.password_show_hide_btn = Utils.castView(view, R.id.show_hide_pass_btn, "field 'password_show_hide_btn'", TextView.class);
    viewShowHidePassBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SignUpFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.first_name_txt = null;
    target.last_name_txt = null;
    target.edit_password = null;
    target.phoneNumber_txt = null;
    target.signUpBtn = null;
    target.ccp_number = null;
    target.MainLoadingRL = null;
    target.signupBackBtnIV = null;
    target.password_show_hide_btn = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the fragment.
    viewSignUpBtn.setOnClickListener(null);
    viewSignUpBtn = null;
    viewSignupBackBtn.setOnClickListener(null);
    viewSignupBackBtn = null;
    viewShowHidePassBtn.setOnClickListener(null);
    viewShowHidePassBtn = null;
  }
}
