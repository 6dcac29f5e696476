package com.dravedor.el_bait.TabBarFragments.Categories.Listeners;

/**
 * Delivers the id of the attribute tapped in the filter slider; the listener looks up its type.
 */
public interface GetFilterTypeFromFilterSliderListener {
    void GettingFilterTypeFromFilterSlider(String FilterID);
}
