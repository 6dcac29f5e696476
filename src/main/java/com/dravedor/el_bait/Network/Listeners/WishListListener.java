/*
 * Callback passing the implementer the WishListResponse once the wish list loads.
 */
package com.dravedor.el_bait.Network.Listeners;

import com.dravedor.el_bait.Network.Responses.WishListResponse;

public interface WishListListener {
    public void didWishListLoaded(WishListResponse wishListResponse);
}
