package com.dravedor.el_bait.Network.Listeners;

import com.dravedor.el_bait.Network.Responses.LoginResponse;

public interface LoginListener {
    /**
     * Receives the login result; the parameter is a LoginResponse despite its name.
     */
    public void didLoginLoaded(LoginResponse statusResponse);
}
