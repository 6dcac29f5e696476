/*
 * Callback passing the implementer the ListAddressesResponse once the address list loads.
 */
package com.dravedor.el_bait.Network.Listeners;

import com.dravedor.el_bait.Network.Responses.ListAddressesResponse;

public interface ListAddressesListener {
    public void didListAddressesLoaded(ListAddressesResponse listAddressesResponse);
}
