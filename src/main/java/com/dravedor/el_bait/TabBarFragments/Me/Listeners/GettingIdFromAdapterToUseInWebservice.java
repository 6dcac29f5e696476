package com.dravedor.el_bait.TabBarFragments.Me.Listeners;

/**
 * Called from an adapter with the tapped item's id: the wish list puts that product in the cart,
 * and the help screen takes it as the chosen subject.
 */
public interface GettingIdFromAdapterToUseInWebservice {
    public void didCallingAddToCart(String id);
}
