/*
 * Binds CategoryFragment's list and loading overlay from the inflated layout, throwing at bind
 * time if either id is missing or has another type. unbind nulls both fields and throws if the
 * bindings were already cleared.
 */
package com.dravedor.el_bait.TabBarFragments.Categories;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravedor.el_bait.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CategoryFragment_ViewBinding implements Unbinder {
  private CategoryFragment target;

  public CategoryFragment_ViewBinding(CategoryFragment target, View source) {
    this.target = target;

    target.MainCategoriesRV = Utils.findRequiredViewAsType(source, R.id.MainCategoriesRVID, "field 'MainCategoriesRV'", XRecyclerView.class);
    target.MainLoadingRL = Utils.findRequiredViewAsType(source, R.id.MainLoadingRLID, "field 'MainLoadingRL'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.MainCategoriesRV = null;
    target.MainLoadingRL = null;
  }
}
