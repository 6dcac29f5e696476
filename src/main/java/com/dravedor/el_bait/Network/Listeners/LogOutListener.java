/*
 * Callback passing the implementer the LogOutResponse for a sign-out request.
 */
package com.dravedor.el_bait.Network.Listeners;

import com.dravedor.el_bait.Network.Responses.LogOutResponse;

public interface LogOutListener {
    public void didLogOutLoaded(LogOutResponse logOutResponse);
}
