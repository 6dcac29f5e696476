/*
 * Callback passing the implementer the UpdateAddressResponse after an address is updated.
 */
package com.dravedor.el_bait.Network.Listeners;

import com.dravedor.el_bait.Network.Responses.UpdateAddressResponse;

public interface UpdateAddressListener {
    public void isAddressUpdated(UpdateAddressResponse updateAddressResponse);
}
