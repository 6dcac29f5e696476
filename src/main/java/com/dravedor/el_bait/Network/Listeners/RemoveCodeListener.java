/*
 * Callback receiving an UpdateCartResponse, the same type as for adding a promo code.
 */
package com.dravedor.el_bait.Network.Listeners;

import com.dravedor.el_bait.Network.Responses.UpdateCartResponse;

public interface RemoveCodeListener {
    public void didRemoveCodeLoaded(UpdateCartResponse Response);
}
