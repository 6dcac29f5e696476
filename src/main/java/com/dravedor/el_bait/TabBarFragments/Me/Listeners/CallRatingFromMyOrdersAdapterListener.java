package com.dravedor.el_bait.TabBarFragments.Me.Listeners;

import com.dravedor.el_bait.Network.Models.MyOrders.ItemsArraylistModel;

import java.util.ArrayList;

/**
 * Called from the My Orders adapter to start rating. It passes the order's items together with the
 * order's id.
 */
public interface CallRatingFromMyOrdersAdapterListener {
    public void didCallRatingFromMyOrdersAdapter(ArrayList<ItemsArraylistModel> itemList, String OrderId);
}
