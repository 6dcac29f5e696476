/*
 * Finds the address row's description text, edit and remove buttons and radio button by id, stores
 * them in the holder, and nulls them on unbind. unbind works once and throws on a second call
 * because target is already cleared.
 */
package com.dravedor.el_bait.TabBarFragments.Me.Adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravedor.el_bait.R;

public class AddressesAdapter$AddressesViewHolder_ViewBinding implements Unbinder {
  private AddressesAdapter.AddressesViewHolder target;

  @UiThread
  public AddressesAdapter$AddressesViewHolder_ViewBinding(
      AddressesAdapter.AddressesViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, and the error names the
    // quoted field.
    target.descTV = Utils.findRequiredViewAsType(source, R.id.descTV, "field 'descTV'", TextView.class);
    target.editBtnLLO = Utils.findRequiredViewAsType(source, R.id.editBtnLLO, "field 'editBtnLLO'", LinearLayout.class);
    target.removeBtnLLO = Utils.findRequiredViewAsType(source, R.id.removeBtnLLO, "field 'removeBtnLLO'", LinearLayout.class);
    target.AddressRadioButton = Utils.findRequiredViewAsType(source, R.id.AddressRadioButtonID, "field 'AddressRadioButton'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressesAdapter.AddressesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled only after target is cleared, so a repeat call that throws changes
    // nothing.
    target.descTV = null;
    target.editBtnLLO = null;
    target.removeBtnLLO = null;
    target.AddressRadioButton = null;
  }
}
