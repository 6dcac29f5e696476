/*
 * Connects ProfileFragment's nine annotated view fields to views in the inflated layout. It routes
 * clicks on four of them, the edit text, the change-password and change-phone rows and the close
 * icon, to OnClickView. The constructor finds each view by id, and ButterKnife's required lookups
 * throw if an id is missing or the view has another type. Each clickable view is also held in its
 * own field so that unbind can detach its listener later. unbind nulls every bound field on the
 * fragment, then clears the listeners.
 */
package com.dravedor.el_bait.TabBarFragments.Me;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravedor.el_bait.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  /**
   * References to the four clickable views, kept so that unbind can remove their click listeners
   * even after the fragment's fields are nulled.
   */
  private View viewEditTV;

  private View viewChangePasswordRLID;

  private View viewChangePhoneNumberRLID;

  private View viewCloseEditProfileScreenIVID;

  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fetches the view untyped so it can be kept for the listener; castView then
    // checks it against the field's type.
    view = Utils.findRequiredView(source, R.id.editTV, "field 'editTV' and method 'OnClickView'");
    target.editTV = Utils.castView(view, R.id.editTV, "field 'editTV'", TextView.class);
    viewEditTV = view;
    // Every listener forwards to the same OnClickView, which picks the action by view id; the
    // debouncing wrapper drops clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.ProfileNameTV = Utils.findRequiredViewAsType(source, R.id.ProfileNameTVID, "field 'ProfileNameTV'", TextView.class);
    target.EmailTV = Utils.findRequiredViewAsType(source, R.id.EmailTVID, "field 'EmailTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ChangePasswordRLID, "field 'ChangePasswordRL' and method 'OnClickView'");
    target.ChangePasswordRL = Utils.castView(view, R.id.ChangePasswordRLID, "field 'ChangePasswordRL'", RelativeLayout.class);
    viewChangePasswordRLID = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ChangePhoneNumberRLID, "field 'ChangePhoneNumberRL' and method 'OnClickView'");
    target.ChangePhoneNumberRL = Utils.castView(view, R.id.ChangePhoneNumberRLID, "field 'ChangePhoneNumberRL'", RelativeLayout.class);
    viewChangePhoneNumberRLID = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.changePasswordArrowIV = Utils.findRequiredViewAsType(source, R.id.changePasswordArrowIVID, "field 'changePasswordArrowIV'", ImageView.class);
    target.changePhoneArrowIV = Utils.findRequiredViewAsType(source, R.id.changePhoneArrowIVID, "field 'changePhoneArrowIV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.CloseEditProfileScreenIVID, "field 'CloseEditProfileScreenIVID' and method 'OnClickView'");
    target.CloseEditProfileScreenIVID = Utils.castView(view, R.id.CloseEditProfileScreenIVID, "field 'CloseEditProfileScreenIVID'", ImageView.class);
    viewCloseEditProfileScreenIVID = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.accountImg = Utils.findRequiredViewAsType(source, R.id.accountImg, "field 'accountImg'", CircularImageView.class);
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    // Clearing target first means a second unbind call throws rather than touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTV = null;
    target.ProfileNameTV = null;
    target.EmailTV = null;
    target.ChangePasswordRL = null;
    target.ChangePhoneNumberRL = null;
    target.changePasswordArrowIV = null;
    target.changePhoneArrowIV = null;
    target.CloseEditProfileScreenIVID = null;
    target.accountImg = null;

    // Removing the listeners drops the views' references back to the fragment through the
    // anonymous listener classes.
    viewEditTV.setOnClickListener(null);
    viewEditTV = null;
    viewChangePasswordRLID.setOnClickListener(null);
    viewChangePasswordRLID = null;
    viewChangePhoneNumberRLID.setOnClickListener(null);
    viewChangePhoneNumberRLID = null;
    viewCloseEditProfileScreenIVID.setOnClickListener(null);
    viewCloseEditProfileScreenIVID = null;
  }
}
