/*
 * Connects LoginFragment to its layout: the constructor finds each view by id in the inflated
 * source, assigns it to the matching fragment field, and gives six views click listeners that all
 * forward to OnClickView. ButterKnife.bind in the fragment creates this object. unbind reverses
 * every step: it clears the fragment's fields, detaches the listeners and drops the stored view
 * references. After that, a second unbind throws. Field and id pairs must match the fragment's
 * @BindView and @OnClick annotations, or the lookup fails at bind time.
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

import com.dravedor.el_bait.R;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private LoginFragment target;

  /**
   * Each clickable view is kept in its own field so unbind can remove its listener after the
   * fragment's fields are nulled.
   */
  private View viewLogin_Btn;

  private View viewCloseResetPasswordPopupIVID;

  private View viewResendEmailTVID;

  private View viewForgotPasswordTVID;

  private View viewCloseIVID;

  private View viewPassword_show_hide_btn;

  /**
   * Runs once per bind, on the freshly inflated view tree.
   */
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error. castView then checks the expected widget type.
    view = Utils.findRequiredView(source, R.id.login_Btn, "field 'login_Btn' and method 'OnClickView'");
    target.login_Btn = Utils.castView(view, R.id.login_Btn, "field 'login_Btn'", Button.class);
    viewLogin_Btn = view;
    // The debouncing listener drops rapid repeated taps before passing the clicked view on, so a
    // double tap triggers one request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickView(clickedView);
      }
    });
    // Views without click handling are found and type-checked in one call, with no stored
    // reference.
    target.password_edit = Utils.findRequiredViewAsType(source, R.id.password_edit, "field 'password_edit'", EditText.class);
    target.ForgotPasswordRL = Utils.findRequiredViewAsType(source, R.id.ForgotPasswordRLID, "field 'ForgotPasswordRL'", RelativeLayout.class);
    target.ForgotPasswordContentRL = Utils.findRequiredViewAsType(source, R.id.ForgotPasswordContentRLID, "field 'ForgotPasswordContentRL'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.CloseResetPasswordPopupIVID, "field 'CloseResetPasswordPopupIV' and method 'OnClickView'");
    target.CloseResetPasswordPopupIV = Utils.castView(view, R.id.CloseResetPasswordPopupIVID, "field 'CloseResetPasswordPopupIV'", ImageView.class);
    viewCloseResetPasswordPopupIVID = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickView(clickedView);
      }
    });
    target.SendAnEmailTV = Utils.findRequiredViewAsType(source, R.id.SendAnEmailTVID, "field 'SendAnEmailTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ResendEmailTVID, "field 'ResendEmailTV' and method 'OnClickView'");
    target.ResendEmailTV = Utils.castView(view, R.id.ResendEmailTVID, "field 'ResendEmailTV'", TextView.class);
    viewResendEmailTVID = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ForgotPasswordTVID, "field 'ForgotPasswordTV' and method 'OnClickView'");
    target.ForgotPasswordTV = Utils.castView(view, R.id.ForgotPasswordTVID, "field 'ForgotPasswordTV'", TextView.class);
    viewForgotPasswordTVID = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickView(clickedView);
      }
    });
    target.MainLoadingRL = Utils.findRequiredViewAsType(source, R.id.MainLoadingRLID, "field 'MainLoadingRL'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.closeIVID, "field 'closeIVID' and method 'OnClickView'");
    target.closeIVID = Utils.castView(view, R.id.closeIVID, "field 'closeIVID'", ImageView.class);
    viewCloseIVID = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_show_hide_btn, "field 'password_show_hide_btn' and method 'OnClickView'");
    target.password_show_hide_btn = Utils.castView(view, R.id.password_show_hide_btn, "field 'password_show_hide_btn'", TextView.class);
    viewPassword_show_hide_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickView(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // Guards against a double unbind, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.login_Btn = null;
    target.password_edit = null;
    target.ForgotPasswordRL = null;
    target.ForgotPasswordContentRL = null;
    target.CloseResetPasswordPopupIV = null;
    target.SendAnEmailTV = null;
    target.ResendEmailTV = null;
    target.ForgotPasswordTV = null;
    target.MainLoadingRL = null;
    target.closeIVID = null;
    target.password_show_hide_btn = null;

    // Removes each listener so the views no longer call into the fragment, then drops the
    // references.
    viewLogin_Btn.setOnClickListener(null);
    viewLogin_Btn = null;
    viewCloseResetPasswordPopupIVID.setOnClickListener(null);
    viewCloseResetPasswordPopupIVID = null;
    viewResendEmailTVID.setOnClickListener(null);
    viewResendEmailTVID = null;
    viewForgotPasswordTVID.setOnClickListener(null);
    viewForgotPasswordTVID = null;
    viewCloseIVID.setOnClickListener(null);
    viewCloseIVID = null;
    viewPassword_show_hide_btn.setOnClickListener(null);
    viewPassword_show_hide_btn = null;
  }
}
