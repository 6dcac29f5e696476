package com.dravedor.el_bait.TabBarFragments.Cart;

public interface GetAddressIdFromAdapterListener {
    /**
     * Passes an address ID together with an Action string that the receiver acts on.
     */
    void didGetAddressID(String ID,String Action);
}
