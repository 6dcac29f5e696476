/*
 * Connects a ChangePasswordFragment to its layout. The constructor fills the three password fields
 * and the loading overlay and sends clicks on the save button and the close icon to OnClickView.
 * The save button and close icon have no fields in the fragment, so only this binding holds them.
 * unbind() nulls the fields, removes both listeners and may run only once.
 */
package com.dravedor.el_bait.TabBarFragments.Me;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravedor.el_bait.R;

/**
 * Binds the password form's views and routes clicks on the save button and the close icon to
 * OnClickView. unbind() undoes both.
 */
public class ChangePasswordFragment_ViewBinding implements Unbinder {
  private ChangePasswordFragment target;

  /**
   * These two views exist only here, which is how unbind() finds them to remove their listeners.
   */
  private View viewSaveChangeBtnID;

  private View viewCloseEditProfileScreenIVID;

  public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
    this.target = target;

    View view;
    target.CurrentPasswordET = Utils.findRequiredViewAsType(source, R.id.CurrentPasswordETID, "field 'CurrentPasswordET'", EditText.class);
    target.NewPasswordET = Utils.findRequiredViewAsType(source, R.id.NewPasswordETID, "field 'NewPasswordET'", EditText.class);
    target.ConfirmPasswordET = Utils.findRequiredViewAsType(source, R.id.ConfirmPasswordETID, "field 'ConfirmPasswordET'", EditText.class);
    // Only a method is named for the save button, so lookup fails with a message about OnClickView
    // if the id is missing.
    view = Utils.findRequiredView(source, R.id.SaveChangeBtnID, "method 'OnClickView'");
    viewSaveChangeBtnID = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // The loading overlay gets no click handling.
    target.MainLoadingRL = Utils.findRequiredViewAsType(source, R.id.MainLoadingRLID, "field 'MainLoadingRL'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.CloseEditProfileScreenIVID, "method 'OnClickView'");
    viewCloseEditProfileScreenIVID = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordFragment target = this.target;
    // Calling unbind() again after it has run throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CurrentPasswordET = null;
    target.NewPasswordET = null;
    target.ConfirmPasswordET = null;
    target.MainLoadingRL = null;

    // After this the fragment is no longer referenced by either clickable view.
    viewSaveChangeBtnID.setOnClickListener(null);
    viewSaveChangeBtnID = null;
    viewCloseEditProfileScreenIVID.setOnClickListener(null);
    viewCloseEditProfileScreenIVID = null;
  }
}
