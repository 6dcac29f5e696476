/*
 * Callback passing the implementer a ListProductAttachedToCategoryResponse with a category's
 * products; search results reuse this response type.
 */
package com.dravedor.el_bait.Network.Listeners;

import com.dravedor.el_bait.Network.Responses.ListProductAttachedToCategoryResponse;

public interface ListProductAttachedToCategoryListener {
    public void didListProductAttachedToCategoryLoaded(ListProductAttachedToCategoryResponse listProductAttachedToCategoryResponse);
}
