package com.dravedor.el_bait.TabBarFragments.Categories.Listeners;

import java.util.ArrayList;

public interface VariationsListener {
    /**
     * Passes the label of the attribute whose option was chosen (such as "Color") and the ids of
     * the products that have that option.
     */
    void didChangeProductLoaded(String attributeLabel, ArrayList<String> productIds);
}
