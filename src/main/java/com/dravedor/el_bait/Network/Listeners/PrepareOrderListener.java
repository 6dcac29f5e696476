/*
 * Callback passing the implementer the PrepareOrderResponse for an order being prepared.
 */
package com.dravedor.el_bait.Network.Listeners;

import com.dravedor.el_bait.Network.Responses.PrepareOrderResponse;

public interface PrepareOrderListener {
    public void didPrepareOrderLoaded(PrepareOrderResponse prepareOrderResponse);
}
