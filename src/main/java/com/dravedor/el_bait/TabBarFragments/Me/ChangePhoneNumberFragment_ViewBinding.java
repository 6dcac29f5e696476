/*
 * Wires a ChangePhoneNumberFragment to its inflated layout. The constructor finds the phone field,
 * country code picker, save button, loading overlay and close icon in the source view and stores
 * each one in the fragment's fields. Clicks on the save button and the close icon go to the
 * fragment's OnClickView. unbind undoes this by nulling those fields and removing both listeners,
 * and it may run only once per binding.
 */
package com.dravedor.el_bait.TabBarFragments.Me;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;
import com.dravedor.el_bait.R;

public class ChangePhoneNumberFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value marks the binding as already cleared.
   */
  private ChangePhoneNumberFragment target;

  /**
   * Kept here so unbind can still remove the listener after the fragment's own field has been
   * nulled.
   */
  private View viewSaveChangeBtn;

  private View viewCloseEditProfileScreenIVID;

  public ChangePhoneNumberFragment_ViewBinding(final ChangePhoneNumberFragment target, View source) {
    this.target = target;

    View view;
    target.phoneNumber_txt = Utils.findRequiredViewAsType(source, R.id.phoneNumber_txt, "field 'phoneNumber_txt'", EditText.class);
    target.ccp_number = Utils.findRequiredViewAsType(source, R.id.ccp_number, "field 'ccp_number'", CountryCodePicker.class);
    // findRequiredView throws IllegalStateException, quoting this description, when the id is
    // missing from the layout. A layout without the button therefore fails at bind time instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.SaveChangeBtn, "field 'SaveChangeBtn' and method 'OnClickView'");
    target.SaveChangeBtn = Utils.castView(view, R.id.SaveChangeBtn, "field 'SaveChangeBtn'", Button.class);
    viewSaveChangeBtn = view;
    // ButterKnife's debouncing listener ignores a click that follows another too closely, so a
    // quick double tap reaches OnClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClickView(clicked);
      }
    });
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
  }

  @Override
  public void unbind() {
    ChangePhoneNumberFragment target = this.target;
    // A second call fails here, before the already-nulled listener views are dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNumber_txt = null;
    target.ccp_number = null;
    target.SaveChangeBtn = null;
    target.MainLoadingRL = null;
    target.CloseEditProfileScreenIV = null;

    // Removing the listeners stops the anonymous classes from keeping the fragment reachable
    // through target.
    viewSaveChangeBtn.setOnClickListener(null);
    viewSaveChangeBtn = null;
    viewCloseEditProfileScreenIVID.setOnClickListener(null);
    viewCloseEditProfileScreenIVID = null;
  }
}
