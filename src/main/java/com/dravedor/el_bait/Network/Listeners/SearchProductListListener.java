/*
 * Callback receiving search results as a ListProductAttachedToCategoryResponse, the type also used
 * for a category's product list.
 */
package com.dravedor.el_bait.Network.Listeners;

import com.dravedor.el_bait.Network.Responses.ListProductAttachedToCategoryResponse;

public interface SearchProductListListener {
    public void didSearchProductListLoaded(ListProductAttachedToCategoryResponse Response);
}
