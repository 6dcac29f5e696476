/*
 * Callback passing the implementer the StatusResponse for clearing the cart.
 */
package com.dravedor.el_bait.Network.Listeners;

import com.dravedor.el_bait.General.Core.Responses.StatusResponse;

public interface ClearCartListener {
    public void didClearCartLoaded(StatusResponse statusResponse);
}
