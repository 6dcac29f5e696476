/*
 * Callback passing one string id when the shown item changes to a similar one.
 */
package com.dravedor.el_bait.TabBarFragments.Categories.Listeners;

public interface ChangeDataToSimilarItemListener {
    void DidChangingItemToSimilarItemLoaded(String id);
}
