package com.dravedor.el_bait.Network.Models.ProductDetails.Variations;

/**
 * The final price of a variant; the same object as RegularPriceForVariationsModel (formated_price, price).
 */
public class FinalPriceForVariationsModel extends RegularPriceForVariationsModel {
}
