/*
 * Callback passing the implementer the StatusResponse for an add-to-cart action.
 */
package com.dravedor.el_bait.Network.Listeners;

import com.dravedor.el_bait.General.Core.Responses.StatusResponse;

public interface AddToCartListener {
    public void didAddToCartLoaded(StatusResponse Response);
}
