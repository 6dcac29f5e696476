/*
 * Callback passing the implementer the AddAddressResponse after an address is added.
 */
package com.dravedor.el_bait.Network.Listeners;

import com.dravedor.el_bait.Network.Responses.AddAddressResponse;

public interface AddAddressListener {
    public void didAddAddressLoaded(AddAddressResponse response);
}
