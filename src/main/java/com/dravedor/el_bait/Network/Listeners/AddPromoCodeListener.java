/*
 * Callback passing the implementer the UpdateCartResponse after a promo code is added.
 */
package com.dravedor.el_bait.Network.Listeners;

import com.dravedor.el_bait.Network.Responses.UpdateCartResponse;

public interface AddPromoCodeListener {
    public void didAddPromoCodeLoaded(UpdateCartResponse Response);
}
