package com.dravedor.el_bait.TabBarFragments.Categories.Listeners;

/**
 * Told by FilterForSliderAdapter: the action ("Add" or "Remove") first, then the option id, the
 * adapter's filter type and the type of the tapped option.
 */
public interface SetFilterDataFromAdapterListener {
    void GetDataFromFilterAdapter(String Action, String Value, String FilterType, String Type);
}
