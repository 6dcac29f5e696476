/*
 * Callback passing the implementer an UpdateCartResponse, the type also used when promo codes are
 * added or removed.
 */
package com.dravedor.el_bait.Network.Listeners;

import com.dravedor.el_bait.Network.Responses.UpdateCartResponse;

public interface UpdateCartListener {
    public void didUpdateCartLoaded(UpdateCartResponse Response);
}
