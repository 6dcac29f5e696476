package com.dravedor.el_bait.Network.Listeners;

import com.dravedor.el_bait.Network.Responses.TermsAndConditionResponse;

public interface TermsAndConditionListener {
    /**
     * Receives the terms text; the parameter is not a StatusResponse despite its name.
     */
    public void didTermsAndConditionLoaded(TermsAndConditionResponse statusResponse);
}
