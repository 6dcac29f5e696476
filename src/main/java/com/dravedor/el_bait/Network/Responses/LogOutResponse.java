package com.dravedor.el_bait.Network.Responses;

import com.dravedor.el_bait.General.Core.Responses.StatusResponse;

/**
 * Reply of customer/logout: the status only.
 */
public class LogOutResponse extends StatusResponse {
}
