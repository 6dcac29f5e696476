/*
 * Callback receiving an ItemsListInMyCartResponse after an item is removed, the same type as the
 * cart list.
 */
package com.dravedor.el_bait.Network.Listeners;

import com.dravedor.el_bait.Network.Responses.ItemsListInMyCartResponse;

public interface RemoveItemFromCartListener {
    public void didRemoveItemFromCartLoaded(ItemsListInMyCartResponse Response);
}
