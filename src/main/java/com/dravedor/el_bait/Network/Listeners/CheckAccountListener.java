/*
 * Callback passing the implementer the CheckAccountResponse produced by an account check.
 */
package com.dravedor.el_bait.Network.Listeners;

import com.dravedor.el_bait.Network.Responses.CheckAccountResponse;

public interface CheckAccountListener {
    public void didCheckAccountLoaded(CheckAccountResponse checkAccountResponse);
}
