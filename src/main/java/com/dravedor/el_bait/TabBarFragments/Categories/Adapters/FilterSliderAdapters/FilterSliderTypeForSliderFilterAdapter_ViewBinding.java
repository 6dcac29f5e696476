/*
 * Binds the slider adapter's three view fields by id from an inflated row, and nulls them again on
 * unbind. Each lookup throws if its id is missing or holds a view of another type.
 */
package com.dravedor.el_bait.TabBarFragments.Categories.Adapters.FilterSliderAdapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.dravedor.el_bait.R;

public class FilterSliderTypeForSliderFilterAdapter_ViewBinding implements Unbinder {
    private FilterSliderTypeForSliderFilterAdapter target;

    public FilterSliderTypeForSliderFilterAdapter_ViewBinding(FilterSliderTypeForSliderFilterAdapter target, View source) {
        this.target = target;

        target.rangeSeekbar = Utils.findRequiredViewAsType(source, R.id.rangeSeekbar, "field 'rangeSeekbar'", CrystalRangeSeekbar.class);
        target.tvMin = Utils.findRequiredViewAsType(source, R.id.textMin, "field 'tvMin'", TextView.class);
        target.tvMax = Utils.findRequiredViewAsType(source, R.id.textMax, "field 'tvMax'", TextView.class);
    }

    @Override
    public void unbind() {
        FilterSliderTypeForSliderFilterAdapter target = this.target;
        // A second unbind throws, since target is cleared after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rangeSeekbar = null;
        target.tvMin = null;
        target.tvMax = null;
    }
}
