/*
 * Binds the address text and radio button of one address-list row by id into the holder, and
 * unbind clears them. unbind works only once; a second call throws.
 */
package com.dravedor.el_bait.TabBarFragments.Me.Adapters;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravedor.el_bait.R;

public class AddressesListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddressesListAdapter.ViewHolder target;

  @UiThread
  public AddressesListAdapter$ViewHolder_ViewBinding(AddressesListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or if the view is not of the given type.
    target.AddressTV = Utils.findRequiredViewAsType(source, R.id.AddressTVID, "field 'AddressTV'", TextView.class);
    target.RadioButton = Utils.findRequiredViewAsType(source, R.id.RadioButtonID, "field 'RadioButton'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressesListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After nulling, the holder keeps no reference to these views.
    target.AddressTV = null;
    target.RadioButton = null;
  }
}
