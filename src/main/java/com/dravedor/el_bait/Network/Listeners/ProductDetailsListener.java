/*
 * Callback passing the implementer the ProductDetailsResponse once a product's details load.
 */
package com.dravedor.el_bait.Network.Listeners;

import com.dravedor.el_bait.Network.Responses.ProductDetailsResponse;

public interface ProductDetailsListener {
    public void didProductDetailsLoaded(ProductDetailsResponse productDetailsResponse);
}
