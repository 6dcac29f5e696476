/*
 * Callback passing the implementer a StatusResponse after a wish-list add or removal.
 */
package com.dravedor.el_bait.Network.Listeners;

import com.dravedor.el_bait.General.Core.Responses.StatusResponse;

public interface AddOrRemoveFromWishListListener {
    public void didAddOrRemoveFromWishListLoaded(StatusResponse Response);
}
