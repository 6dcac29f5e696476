package com.dravedor.el_bait.Network.Responses;

import com.dravedor.el_bait.General.Core.Responses.StatusResponse;

/**
 * Reply of DELETE addresses: the status only.
 */
public class DeleteAddressResponse extends StatusResponse {
}
