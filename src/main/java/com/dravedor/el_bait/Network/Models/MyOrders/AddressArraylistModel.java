/*
 * Serializable type with no fields, so Gson maps nothing into it.
 */
package com.dravedor.el_bait.Network.Models.MyOrders;

import java.io.Serializable;

public class AddressArraylistModel implements Serializable {
}
