/*
 * Holds one recent search as a name and category pair; values are stored as given, with no null or
 * empty checks, and can be replaced later.
 */
package com.dravedor.el_bait.TabBarFragments.Search.Models;

public class RecentSearchModel {
    /**
     * Fields are package-private, so classes in this package can read or write them without the
     * getters.
     */
    String Name ;
    String Category ;

    public RecentSearchModel(String name, String category) {
        Name = name;
        Category = category;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }
}
