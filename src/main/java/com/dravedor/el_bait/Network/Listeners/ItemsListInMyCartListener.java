/*
 * Callback passing the implementer the ItemsListInMyCartResponse with the items now in the cart.
 */
package com.dravedor.el_bait.Network.Listeners;

import com.dravedor.el_bait.Network.Responses.ItemsListInMyCartResponse;

public interface ItemsListInMyCartListener {
    public void didItemsListInMyCartListLoaded(ItemsListInMyCartResponse itemsListInMyCartResponse);
}
