package com.dravedor.el_bait.TabBarFragments.Categories.Listeners;

import java.util.ArrayList;

public interface VariationsListener {
    /**
     * Passes the previous product id along with a list of strings.
     */
    void didChangeProductLoaded(String oldProductId, ArrayList<String> productMap);
}
