package com.dravedor.el_bait.Network.Models.MyCart;

/**
 * A chosen option of a configurable cart item; the same object as
 * ItemsListInMyCartColorsInAttributesModel (attribute_name, option_label).
 */
public class ItemsListInMyCartStorageInAttributesModel extends ItemsListInMyCartColorsInAttributesModel {
}
