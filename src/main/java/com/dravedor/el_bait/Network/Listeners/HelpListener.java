/*
 * Callback passing the implementer the StatusResponse for a help request.
 */
package com.dravedor.el_bait.Network.Listeners;

import com.dravedor.el_bait.General.Core.Responses.StatusResponse;

public interface HelpListener {
    public void didHelpLoaded(StatusResponse statusResponse);
}
