/*
 * Callback passing the implementer the SimilarProductResponse once similar products load.
 */
package com.dravedor.el_bait.Network.Listeners;

import com.dravedor.el_bait.Network.Responses.SimilarProductResponse;

public interface SimilarProductListener {
    public void didSimilarProductLoaded(SimilarProductResponse similarProductResponse);
}
