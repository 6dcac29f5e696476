/*
 * Connects the range seek bar and the minimum and maximum text views of a price filter row to a
 * PriceRangeFroFilterAdapter.ViewHolder, and clears them on unbind. The constructor takes each
 * view from the row by id and type. unbind rejects a second call, drops the holder, then nulls the
 * three fields.
 */
package com.dravedor.el_bait.TabBarFragments.Categories.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.dravedor.el_bait.R;

public class PriceRangeFroFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PriceRangeFroFilterAdapter.ViewHolder target;

    @UiThread
    public PriceRangeFroFilterAdapter$ViewHolder_ViewBinding(PriceRangeFroFilterAdapter.ViewHolder target, View source) {
        this.target = target;

        // The field names differ from the ids: tvMin is read from textMin and tvMax from textMax.
        target.rangeSeekbar = Utils.findRequiredViewAsType(source, R.id.rangeSeekbar, "field 'rangeSeekbar'", CrystalRangeSeekbar.class);
        target.tvMin = Utils.findRequiredViewAsType(source, R.id.textMin, "field 'tvMin'", TextView.class);
        target.tvMax = Utils.findRequiredViewAsType(source, R.id.textMax, "field 'tvMax'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PriceRangeFroFilterAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rangeSeekbar = null;
        target.tvMin = null;
        target.tvMax = null;
    }
}
