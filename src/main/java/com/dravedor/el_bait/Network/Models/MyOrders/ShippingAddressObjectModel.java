package com.dravedor.el_bait.Network.Models.MyOrders;

import com.dravedor.el_bait.Network.Models.ListAddressesDataArrayModel;

/**
 * The shipping address of an order; the same object as ListAddressesDataArrayModel.
 */
public class ShippingAddressObjectModel extends ListAddressesDataArrayModel {
}
