/*
 * Connects a FilterFragment to its layout. The constructor looks up the back arrow, filter-type
 * list, reset text, apply button and rating bar, stores them in the fragment's fields, and sends
 * clicks on the three clickable views to OnClickView. Each clickable view is also kept here so
 * unbind() can remove its listener after the fragment's fields are cleared. unbind() may run only
 * once per binding.
 */
package com.dravedor.el_bait.TabBarFragments.Categories;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;
import com.dravedor.el_bait.R;

/**
 * Binds the filter screen's views and routes clicks on back, reset and apply to OnClickView.
 * unbind() undoes both.
 */
public class FilterFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which marks this binding as cleared.
   */
  private FilterFragment target;

  /**
   * Kept apart from the fragment's field so unbind() can still reach the view to remove its
   * listener.
   */
  private View viewBackArrowIVID;

  private View viewResetFilterTVID;

  private View viewApplyFilterButtonID;

  public FilterFragment_ViewBinding(final FilterFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout has no view with this id; the description string
    // names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.BackArrowIVID, "field 'BackArrowIV' and method 'OnClickView'");
    // castView throws if the found view is not an ImageView.
    target.BackArrowIV = Utils.castView(view, R.id.BackArrowIVID, "field 'BackArrowIV'", ImageView.class);
    viewBackArrowIVID = view;
    // The debouncing listener drops a repeat tap that arrives before the main thread re-enables
    // clicks, so one quick double tap calls OnClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // The filter-type list and the rating bar are bound without click handling.
    target.FilterTypesRV = Utils.findRequiredViewAsType(source, R.id.FilterTypesRVID, "field 'FilterTypesRV'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ResetFilterTVID, "field 'ResetFilterTV' and method 'OnClickView'");
    target.ResetFilterTV = Utils.castView(view, R.id.ResetFilterTVID, "field 'ResetFilterTV'", TextView.class);
    viewResetFilterTVID = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ApplyFilterButtonID, "field 'ApplyFilterButton' and method 'OnClickView'");
    target.ApplyFilterButton = Utils.castView(view, R.id.ApplyFilterButtonID, "field 'ApplyFilterButton'", Button.class);
    viewApplyFilterButtonID = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.RatingProduct = Utils.findRequiredViewAsType(source, R.id.RatingProductID, "field 'RatingProduct'", MaterialRatingBar.class);
  }

  @Override
  public void unbind() {
    FilterFragment target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.BackArrowIV = null;
    target.FilterTypesRV = null;
    target.ResetFilterTV = null;
    target.ApplyFilterButton = null;
    target.RatingProduct = null;

    // Removing the listeners drops the closures that capture the fragment, so the views no longer
    // keep it reachable.
    viewBackArrowIVID.setOnClickListener(null);
    viewBackArrowIVID = null;
    viewResetFilterTVID.setOnClickListener(null);
    viewResetFilterTVID = null;
    viewApplyFilterButtonID.setOnClickListener(null);
    viewApplyFilterButtonID = null;
  }
}
