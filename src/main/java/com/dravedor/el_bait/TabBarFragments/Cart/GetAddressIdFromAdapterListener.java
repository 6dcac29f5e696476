package com.dravedor.el_bait.TabBarFragments.Cart;

public interface GetAddressIdFromAdapterListener {
    /**
     * Passes the picked address's ID together with its first address line.
     */
    void didGetAddressID(String ID,String AddressName);
}
