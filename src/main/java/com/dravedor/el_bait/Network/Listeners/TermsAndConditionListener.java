/*
 * Callback contract for terms content; the implementer gets a TermsAndConditionResponse through
 * its single method.
 */
package com.dravedor.el_bait.Network.Listeners;

import com.dravedor.el_bait.Network.Responses.TermsAndConditionResponse;

public interface TermsAndConditionListener {
    /**
     * Receives the terms text.
     */
    public void didTermsAndConditionLoaded(TermsAndConditionResponse termsAndConditionResponse);
}
