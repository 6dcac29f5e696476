package com.dravedor.el_bait.TabBarFragments.Cart;

/**
 * Callback an adapter uses to hand an address ID to its host.
 */
public interface GetAddressFromAddressAdapter {

    /**
     * Hands the host the id of the row whose remove button was tapped.
     */
    public void didAskToDeleteAddress(String AddressID);

    /**
     * Hands the host the row the user picked: its id and first address line.
     */
    public void didPickAddress(String AddressID, String AddressName);
}
