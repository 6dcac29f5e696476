package com.dravedor.el_bait.Network.Models.MyOrders;

import com.dravedor.el_bait.Network.Models.ProductsAttachedToCategories.ListProductAttachedToCategoryDataArrayModel;

/**
 * The product of an order or cart item; the same object as a product card
 * (ListProductAttachedToCategoryDataArrayModel).
 */
public class ProductsObjectModel extends ListProductAttachedToCategoryDataArrayModel {
}
