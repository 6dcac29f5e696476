/*
 * When constructed, fills a RecentSearchAdapter row holder's two TextViews from the row view by
 * id. unbind nulls them and throws on a second call. No click handling lives here, because the
 * adapter sets row taps itself.
 */
package com.dravedor.el_bait.TabBarFragments.Search.Adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravedor.el_bait.R;

public class RecentSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RecentSearchAdapter.ViewHolder target;

    public RecentSearchAdapter$ViewHolder_ViewBinding(RecentSearchAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or is not a TextView, so the row layout needs
        // both.
        target.RecentSearchTV = Utils.findRequiredViewAsType(source, R.id.RecentSearchTVID, "field 'RecentSearchTV'", TextView.class);
        target.RecentSearchCategoryTV = Utils.findRequiredViewAsType(source, R.id.RecentSearchCategoryTVID, "field 'RecentSearchCategoryTV'", TextView.class);
    }

    @Override
    public void unbind() {
        RecentSearchAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.RecentSearchTV = null;
        target.RecentSearchCategoryTV = null;
    }
}
