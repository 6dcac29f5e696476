/*
 * Links a FilterSliderAdapter.ViewHolder to the views of its row: the constructor looks up the box
 * layout and the text view by id and stores them in the holder's fields, and unbind clears those
 * fields again.
 */
package com.dravedor.el_bait.TabBarFragments.Categories.Adapters.FilterSliderAdapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravedor.el_bait.R;

public class FilterSliderAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FilterSliderAdapter.ViewHolder target;

    @UiThread
    public FilterSliderAdapter$ViewHolder_ViewBinding(FilterSliderAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with IllegalStateException when the id is missing from
        // source or the view is of another type.
        target.HelpWholeLayout = Utils.findRequiredViewAsType(source, R.id.HelpWholeLayoutID, "field 'HelpWholeLayout'", RelativeLayout.class);
        target.ContentTV = Utils.findRequiredViewAsType(source, R.id.ContentTVID, "field 'ContentTV'", TextView.class);
    }

    @Override
    public void unbind() {
        FilterSliderAdapter.ViewHolder target = this.target;
        // A second unbind throws, because the first one already set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.HelpWholeLayout = null;
        target.ContentTV = null;
    }
}
