/*
 * Callback passing the implementer a StatusResponse once an order is submitted.
 */
package com.dravedor.el_bait.Network.Listeners;

import com.dravedor.el_bait.General.Core.Responses.StatusResponse;

public interface SubmitOrderListener {
    public void didSubmitOrderLoaded(StatusResponse submitOrderResponse);
}
