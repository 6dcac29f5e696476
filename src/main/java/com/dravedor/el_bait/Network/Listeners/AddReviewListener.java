/*
 * Callback passing the implementer the StatusResponse for an added review.
 */
package com.dravedor.el_bait.Network.Listeners;

import com.dravedor.el_bait.General.Core.Responses.StatusResponse;

public interface AddReviewListener {
    public void didAddReviewLoaded(StatusResponse Response);
}
