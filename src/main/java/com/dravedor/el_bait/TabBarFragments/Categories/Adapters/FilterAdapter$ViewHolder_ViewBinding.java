/*
 * Connects a filter row holder to its layout. The constructor looks up the required grid and title
 * views in the row's view and stores them on the holder. Unbind clears both fields and drops its
 * own reference to the holder.
 */
package com.dravedor.el_bait.TabBarFragments.Categories.Adapters;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravedor.el_bait.R;

public class FilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterAdapter.ViewHolder target;

  @UiThread
  public FilterAdapter$ViewHolder_ViewBinding(FilterAdapter.ViewHolder target, View source) {
    this.target = target;

    target.TypesOfFilterGridView = Utils.findRequiredViewAsType(source, R.id.TypesOfFilterRVID, "field 'TypesOfFilterGridView'", GridView.class);
    target.FilterTitleTV = Utils.findRequiredViewAsType(source, R.id.FilterTitleTVID, "field 'FilterTitleTV'", TextView.class);
  }

  @Override
  public void unbind() {
    FilterAdapter.ViewHolder target = this.target;
    // A second unbind call throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TypesOfFilterGridView = null;
    target.FilterTitleTV = null;
  }
}
