/*
 * Callback that hands over a map of filter keys to their values.
 */
package com.dravedor.el_bait.TabBarFragments.Categories.Listeners;

import java.util.Map;

public interface CallingCategoryFiltered {
    void GettingDataFromFilter(Map<String, String> FilterMap);
}
