/*
 * Callback receiving a profile edit's result, typed as the shared LoginResponse.
 */
package com.dravedor.el_bait.Network.Listeners;

import com.dravedor.el_bait.Network.Responses.LoginResponse;

public interface EditProfileListener {
    public void didEditProfileLoaded(LoginResponse loginResponse);
}
