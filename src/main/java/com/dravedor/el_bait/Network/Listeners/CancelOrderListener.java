/*
 * Callback passing the implementer the CancelOrderResponse for an order cancellation.
 */
package com.dravedor.el_bait.Network.Listeners;

import com.dravedor.el_bait.Network.Responses.CancelOrderResponse;

public interface CancelOrderListener {
    public void isOrderCanceled(CancelOrderResponse cancelOrderResponse);
}
