/*
 * Callback passing the implementer the DeleteAddressResponse after an address is deleted.
 */
package com.dravedor.el_bait.Network.Listeners;

import com.dravedor.el_bait.Network.Responses.DeleteAddressResponse;

public interface DeleteAddressListener {
    public void isAddressDeleted(DeleteAddressResponse deleteAddressResponse);
}
