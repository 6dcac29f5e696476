/*
 * Connects EditProfileFragment to its inflated layout. The constructor finds each required view by
 * id, casts it to its field's type and assigns it. For each clickable view it also keeps the view
 * in a private field and attaches a debounced listener that calls OnClickView. unbind may be
 * called at most once: it nulls the fragment's fields, then removes the listeners through the kept
 * views.
 */
package com.dravedor.el_bait.TabBarFragments.Me;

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
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Binds seven views. Save button, avatar, close icon and ChangePhotoTV send clicks to
 * OnClickView.
 */
public class EditProfileFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as already cleared.
   */
  private EditProfileFragment target;

  /**
   * Kept apart from the fragment's field so the listener can still be removed after that field is
   * nulled.
   */
  private View viewSaveChangeBtnID;

  private View viewAccountImg;

  private View viewCloseEditProfileScreenIVID;

  private View viewChangePhotoTVID;

  public EditProfileFragment_ViewBinding(final EditProfileFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so the IllegalStateException for a
    // missing id mentions both.
    view = Utils.findRequiredView(source, R.id.SaveChangeBtnID, "field 'SaveChangeBtn' and method 'OnClickView'");
    // castView throws IllegalStateException when the view under this id is not a Button.
    target.SaveChangeBtn = Utils.castView(view, R.id.SaveChangeBtnID, "field 'SaveChangeBtn'", Button.class);
    viewSaveChangeBtnID = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountImg, "field 'accountImg' and method 'OnClickView'");
    target.accountImg = Utils.castView(view, R.id.accountImg, "field 'accountImg'", CircularImageView.class);
    viewAccountImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClickView(clicked);
      }
    });
    // The text fields and the loading overlay take no clicks, so each is found and cast in one
    // step with no listener.
    target.first_name_ET = Utils.findRequiredViewAsType(source, R.id.first_name_ETID, "field 'first_name_ET'", EditText.class);
    target.last_name_ET = Utils.findRequiredViewAsType(source, R.id.last_name_ETID, "field 'last_name_ET'", EditText.class);
    target.MainLoadingRL = Utils.findRequiredViewAsType(source, R.id.MainLoadingRLID, "field 'MainLoadingRL'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.CloseEditProfileScreenIVID, "field 'CloseEditProfileScreenIV' and method 'OnClickView'");
    target.CloseEditProfileScreenIV = Utils.castView(view, R.id.CloseEditProfileScreenIVID, "field 'CloseEditProfileScreenIV'", ImageView.class);
    viewCloseEditProfileScreenIVID = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ChangePhotoTVID, "field 'ChangePhotoTV' and method 'OnClickView'");
    target.ChangePhotoTV = Utils.castView(view, R.id.ChangePhotoTVID, "field 'ChangePhotoTV'", TextView.class);
    viewChangePhotoTVID = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EditProfileFragment target = this.target;
    // A second call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SaveChangeBtn = null;
    target.accountImg = null;
    target.first_name_ET = null;
    target.last_name_ET = null;
    target.MainLoadingRL = null;
    target.CloseEditProfileScreenIV = null;
    target.ChangePhotoTV = null;

    // Removing the listeners drops the anonymous classes' reference to the fragment.
    viewSaveChangeBtnID.setOnClickListener(null);
    viewSaveChangeBtnID = null;
    viewAccountImg.setOnClickListener(null);
    viewAccountImg = null;
    viewCloseEditProfileScreenIVID.setOnClickListener(null);
    viewCloseEditProfileScreenIVID = null;
    viewChangePhotoTVID.setOnClickListener(null);
    viewChangePhotoTVID = null;
  }
}
