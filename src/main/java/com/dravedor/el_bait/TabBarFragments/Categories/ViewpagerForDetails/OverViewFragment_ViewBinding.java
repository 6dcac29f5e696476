/*
 * Binds the overview fragment's text view and main layout by id from the inflated view, throwing
 * if either is missing or of another type. Unbinding nulls both fields.
 */
package com.dravedor.el_bait.TabBarFragments.Categories.ViewpagerForDetails;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravedor.el_bait.R;

public class OverViewFragment_ViewBinding implements Unbinder {
    private OverViewFragment target;

    public OverViewFragment_ViewBinding(OverViewFragment target, View source) {
        this.target = target;

        target.over_view_text = Utils.findRequiredViewAsType(source, R.id.over_view_text, "field 'over_view_text'", TextView.class);
        target.MainLayout = Utils.findRequiredViewAsType(source, R.id.MainLayout, "field 'MainLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OverViewFragment target = this.target;
        // Unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.over_view_text = null;
        target.MainLayout = null;
    }
}
