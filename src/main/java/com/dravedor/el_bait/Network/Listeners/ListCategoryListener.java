/*
 * Callback passing the implementer the ListCategoryResponse once the category list loads.
 */
package com.dravedor.el_bait.Network.Listeners;

import com.dravedor.el_bait.Network.Responses.ListCategoryResponse;

public interface ListCategoryListener {
    public void didListCategoryLoaded(ListCategoryResponse listCategoryResponse);
}
