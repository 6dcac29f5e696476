/*
 * Callback passing the implementer the ExploreResponse once explore data loads.
 */
package com.dravedor.el_bait.Network.Listeners;

import com.dravedor.el_bait.Network.Responses.ExploreResponse;

public interface ExploreListener {
    public void didExploreLoaded(ExploreResponse exploreResponse);
}
