package com.dravedor.el_bait.Network.Responses;

import com.dravedor.el_bait.General.Core.Responses.StatusResponse;

/**
 * Reply of orders/cancel: the status only.
 */
public class CancelOrderResponse extends StatusResponse {
}
