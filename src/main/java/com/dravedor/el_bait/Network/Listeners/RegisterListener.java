/*
 * Callback receiving the registration result in the same LoginResponse type as login.
 */
package com.dravedor.el_bait.Network.Listeners;

import com.dravedor.el_bait.Network.Responses.LoginResponse;

public interface RegisterListener {
    public void didRegisterLoaded(LoginResponse registerResponse);
}
