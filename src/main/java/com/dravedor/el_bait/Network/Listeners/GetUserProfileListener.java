/*
 * Callback receiving the user profile in the same LoginResponse type as login.
 */
package com.dravedor.el_bait.Network.Listeners;

import com.dravedor.el_bait.Network.Responses.LoginResponse;

public interface GetUserProfileListener {
    public void didGetUserProfileListenerLoaded(LoginResponse getUserProfileResponse);
}
