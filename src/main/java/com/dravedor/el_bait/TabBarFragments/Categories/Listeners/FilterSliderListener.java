package com.dravedor.el_bait.TabBarFragments.Categories.Listeners;

/**
 * FilterParameter is the attribute code. Type is "Add" or "Remove" with an option id as Value, or
 * "PriceRange" or "price" with "min,max".
 */
public interface FilterSliderListener {
    void FitchDataFromFilterSliderAdapter(String FilterParameter, String Value, String Type);
}
