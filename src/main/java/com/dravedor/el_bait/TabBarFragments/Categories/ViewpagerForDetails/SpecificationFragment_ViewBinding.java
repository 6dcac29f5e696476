/*
 * Binds SpecificationFragment's recycler view and main layout by id, throwing if either is missing
 * or of another type, and clears both in unbind, which may be called only once.
 */
package com.dravedor.el_bait.TabBarFragments.Categories.ViewpagerForDetails;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravedor.el_bait.R;

public class SpecificationFragment_ViewBinding implements Unbinder {
  private SpecificationFragment target;

  public SpecificationFragment_ViewBinding(SpecificationFragment target, View source) {
    this.target = target;

    target.SpecificationRV = Utils.findRequiredViewAsType(source, R.id.SpecificationRVID, "field 'SpecificationRV'", RecyclerView.class);
    target.MainLayout = Utils.findRequiredViewAsType(source, R.id.MainLayout, "field 'MainLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is nulled before the fields are cleared, so a second unbind finds null and throws
    // IllegalStateException.
    SpecificationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SpecificationRV = null;
    target.MainLayout = null;
  }
}
