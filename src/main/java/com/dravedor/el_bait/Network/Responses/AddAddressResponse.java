package com.dravedor.el_bait.Network.Responses;

import com.dravedor.el_bait.General.Core.Responses.StatusResponse;

/**
 * Reply of addresses/create: the status only.
 */
public class AddAddressResponse extends StatusResponse {
}
