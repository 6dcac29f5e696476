/*
 * Callback passing the implementer the AllReviewsResponse once the reviews are loaded.
 */
package com.dravedor.el_bait.Network.Listeners;

import com.dravedor.el_bait.Network.Responses.AllReviewsResponse;

public interface AllReviewsListener {
    public void didAllReviewsLoaded(AllReviewsResponse Response);
}
