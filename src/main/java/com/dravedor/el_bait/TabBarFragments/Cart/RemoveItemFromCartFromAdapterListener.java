/*
 * Callback that receives a cart item id, an action and a quantity.
 */
package com.dravedor.el_bait.TabBarFragments.Cart;

public interface RemoveItemFromCartFromAdapterListener {


    void didCallingRemoveItemFromCart(String IDOfItemToRemove,String Action,int qty);


}
