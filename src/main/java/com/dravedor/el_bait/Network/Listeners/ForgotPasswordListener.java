/*
 * Callback passing the implementer the ForgotPasswordResponse for a password reset request.
 */
package com.dravedor.el_bait.Network.Listeners;

import com.dravedor.el_bait.Network.Responses.ForgotPasswordResponse;

public interface ForgotPasswordListener {
    public void didForgotPasswordLoaded(ForgotPasswordResponse forgotPasswordResponse);
}
