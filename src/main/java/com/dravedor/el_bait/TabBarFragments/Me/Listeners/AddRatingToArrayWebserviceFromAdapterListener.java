/*
 * Callback taking a product id, a value and a kind as strings.
 */
package com.dravedor.el_bait.TabBarFragments.Me.Listeners;

public interface AddRatingToArrayWebserviceFromAdapterListener {
    public void didCallAddRating(String ProductID, String Value, String Kind);
}
