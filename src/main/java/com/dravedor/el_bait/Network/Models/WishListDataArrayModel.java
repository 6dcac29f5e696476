package com.dravedor.el_bait.Network.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One wish list entry, holding the saved product.
 */
public class WishListDataArrayModel implements Serializable {
    @SerializedName("product")
    private WishListProductModel product;

    public WishListProductModel getProduct() {
        return product;
    }
}
