package com.dravedor.el_bait.Network.Responses;

import com.dravedor.el_bait.General.Core.Responses.StatusResponse;

/**
 * Reply of terms: the status only.
 */
public class TermsAndConditionResponse extends StatusResponse {
}
