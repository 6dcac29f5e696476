package com.dravedor.el_bait.TabBarFragments.Categories.Listeners;

/**
 * Same shape as FilterSliderListener, plus the option's display label.
 */
public interface SetFilterDataFromAdapterListener {
    void GetDataFromFilterAdapter(String FilterParameter, String Value, String Label, String Type);
}
