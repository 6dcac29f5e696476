package com.dravedor.el_bait.Network.Models.MyCart;

import com.dravedor.el_bait.Network.Models.ListAddressesDataArrayModel;

/**
 * The cart's shipping address; the same object as ListAddressesDataArrayModel.
 */
public class PrepareOrderSelectedShippingAddress extends ListAddressesDataArrayModel {
}
