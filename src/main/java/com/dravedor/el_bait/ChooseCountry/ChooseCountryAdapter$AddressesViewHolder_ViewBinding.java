/*
 * Looks up the four views of a country row in an inflated row view and stores them in the row
 * holder's fields, then clears those fields again on unbind. The constructor does the lookup and
 * unbind undoes it, so the holder's views are usable only between the two calls. Each lookup is
 * "required", so a row layout missing one of these ids fails at bind time.
 */
package com.dravedor.el_bait.ChooseCountry;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravedor.el_bait.R;

public class ChooseCountryAdapter$AddressesViewHolder_ViewBinding implements Unbinder {
  private ChooseCountryAdapter.AddressesViewHolder target;

  public ChooseCountryAdapter$AddressesViewHolder_ViewBinding(ChooseCountryAdapter.AddressesViewHolder target,
      View source) {
    this.target = target;

    target.CountryFlagIV = Utils.findRequiredViewAsType(source, R.id.CountryFlagIVID, "field 'CountryFlagIV'", ImageView.class);
    target.CountryNameTV = Utils.findRequiredViewAsType(source, R.id.CountryNameTVID, "field 'CountryNameTV'", TextView.class);
    target.CheckedCountryFlagIV = Utils.findRequiredViewAsType(source, R.id.CheckedCountryFlagIVID, "field 'CheckedCountryFlagIV'", ImageView.class);
    target.DividerLineView = Utils.findRequiredView(source, R.id.DividerLineViewID, "field 'DividerLineView'");
  }

  @Override
  public void unbind() {
    ChooseCountryAdapter.AddressesViewHolder target = this.target;
    // Unbind may run only once, since the first call nulls target and any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CountryFlagIV = null;
    target.CountryNameTV = null;
    target.CheckedCountryFlagIV = null;
    target.DividerLineView = null;
  }
}
