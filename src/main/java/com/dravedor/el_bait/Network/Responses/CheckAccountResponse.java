package com.dravedor.el_bait.Network.Responses;

import com.dravedor.el_bait.General.Core.Responses.StatusResponse;

/**
 * Reply of customer/check: the status only. Code "200" means no account has the email
 * (sign up), "201" that one has (log in).
 */
public class CheckAccountResponse extends StatusResponse {
}
