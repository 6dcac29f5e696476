package com.dravedor.el_bait.TabBarFragments.Categories.Listeners;

/**
 * Delivers a single filter type string chosen from the filter slider.
 */
public interface GetFilterTypeFromFilterSliderListener {
    void GettingFilterTypeFromFilterSlider(String Type);
}
