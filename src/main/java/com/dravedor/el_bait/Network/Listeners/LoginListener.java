/*
 * Single-callback contract; login, registration, profile edits and profile reads all deliver
 * LoginResponse.
 */
package com.dravedor.el_bait.Network.Listeners;

import com.dravedor.el_bait.Network.Responses.LoginResponse;

public interface LoginListener {
    /**
     * Receives the login result.
     */
    public void didLoginLoaded(LoginResponse loginResponse);
}
