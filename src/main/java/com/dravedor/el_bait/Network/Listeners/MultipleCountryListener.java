/*
 * Callback passing the implementer the MultipleCountryResponse once country data is loaded.
 */
package com.dravedor.el_bait.Network.Listeners;

import com.dravedor.el_bait.Network.Responses.MultipleCountryResponse;

public interface MultipleCountryListener {
    public void didMultipleCountryLoaded(MultipleCountryResponse multipleCountryResponse);
}
