/*
 * Callback receiving a chosen search's name and category text.
 */
package com.dravedor.el_bait.TabBarFragments.Search;

public interface SearchListenerFromAdapter {
    public void didGetDataFroSearchLoaded(String ProductNameTxt, String RecentSearchCategoryTxt);
}
