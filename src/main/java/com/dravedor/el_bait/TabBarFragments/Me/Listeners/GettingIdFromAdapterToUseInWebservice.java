package com.dravedor.el_bait.TabBarFragments.Me.Listeners;

/**
 * Called from an adapter with the tapped item's id, so the host can use it in the add-to-cart
 * call.
 */
public interface GettingIdFromAdapterToUseInWebservice {
    public void didCallingAddToCart(String id);
}
