/*
 * Fills the background layout and label fields of one feature row's
 * ExtraFeatureForProductInDetailsAdapterLayout.ViewHolder from the given source view, and clears
 * them on unbind. If either id is missing or holds a view of another type, building the binding
 * throws.
 */
package com.dravedor.el_bait.TabBarFragments.Categories.Adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravedor.el_bait.R;

public class ExtraFeatureForProductInDetailsAdapterLayout$ViewHolder_ViewBinding implements Unbinder {
  private ExtraFeatureForProductInDetailsAdapterLayout.ViewHolder target;

  public ExtraFeatureForProductInDetailsAdapterLayout$ViewHolder_ViewBinding(
      ExtraFeatureForProductInDetailsAdapterLayout.ViewHolder target, View source) {
    this.target = target;

    target.FeaturesBgRL = Utils.findRequiredViewAsType(source, R.id.FeaturesBgRLID, "field 'FeaturesBgRL'", RelativeLayout.class);
    target.FeaturesTV = Utils.findRequiredViewAsType(source, R.id.FeaturesTVID, "field 'FeaturesTV'", TextView.class);
  }

  @Override
  public void unbind() {
    ExtraFeatureForProductInDetailsAdapterLayout.ViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.FeaturesBgRL = null;
    target.FeaturesTV = null;
  }
}
