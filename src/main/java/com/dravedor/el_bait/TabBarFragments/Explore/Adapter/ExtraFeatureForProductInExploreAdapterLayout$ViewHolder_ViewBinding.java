/*
 * Finds the tag chip's background layout and text view by id in an
 * ExtraFeatureForProductInExploreAdapterLayout row and stores them in its ViewHolder, then nulls
 * both on unbind. A missing or wrongly typed view throws an IllegalStateException that names the
 * quoted field. A second unbind throws because the target reference is cleared first.
 */
package com.dravedor.el_bait.TabBarFragments.Explore.Adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravedor.el_bait.R;

public class ExtraFeatureForProductInExploreAdapterLayout$ViewHolder_ViewBinding implements Unbinder {
  private ExtraFeatureForProductInExploreAdapterLayout.ViewHolder target;

  @UiThread
  public ExtraFeatureForProductInExploreAdapterLayout$ViewHolder_ViewBinding(
      ExtraFeatureForProductInExploreAdapterLayout.ViewHolder target, View source) {
    this.target = target;

    target.FeaturesBgRL = Utils.findRequiredViewAsType(source, R.id.FeaturesBgRLID, "field 'FeaturesBgRL'", RelativeLayout.class);
    target.FeaturesTV = Utils.findRequiredViewAsType(source, R.id.FeaturesTVID, "field 'FeaturesTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtraFeatureForProductInExploreAdapterLayout.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.FeaturesBgRL = null;
    target.FeaturesTV = null;
  }
}
