/*
 * Callback passing the implementer the GetSubjectsForHelpResponse with the subjects offered for
 * help.
 */
package com.dravedor.el_bait.Network.Listeners;

import com.dravedor.el_bait.Network.Responses.GetSubjectsForHelpResponse;

public interface GetSubjectsForHelpListener {
    public void didGetSubjectsForHelpLoaded(GetSubjectsForHelpResponse getSubjectsForHelpResponse);
}
