package com.dravedor.el_bait.TabBarFragments.Categories.Listeners;

/**
 * In the adapters shown, Type is "PriceRange", "Add" or "Remove", and Value is "min,max" or an
 * option id.
 */
public interface FilterSliderListener {
    void FitchDataFromFilterSliderAdapter(String FilterParameter, String Value, String Type);
}
