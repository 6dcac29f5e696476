package com.dravedor.el_bait.Network.Responses;

import com.dravedor.el_bait.General.Core.Responses.StatusResponse;

/**
 * Reply of customer/forgot-password: the status only.
 */
public class ForgotPasswordResponse extends StatusResponse {
}
