package com.dravedor.el_bait.Network.Responses;

/**
 * Reply of checkout/cart/update and of applying or removing a coupon: the updated cart, the same
 * reply as ItemsListInMyCartResponse.
 */
public class UpdateCartResponse extends ItemsListInMyCartResponse {
}
