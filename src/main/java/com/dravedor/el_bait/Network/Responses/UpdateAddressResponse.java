package com.dravedor.el_bait.Network.Responses;

import com.dravedor.el_bait.General.Core.Responses.StatusResponse;

/**
 * Reply of addresses/update: the status only.
 */
public class UpdateAddressResponse extends StatusResponse {
}
