/*
 * Callback carrying a product id for adding or removing its like.
 */
package com.dravedor.el_bait.TabBarFragments.Categories.Listeners;

public interface AddOrRemoveLikeFrommAdapterListener {
    void AddLikeOrRemoveLike(String ProductID);
}
