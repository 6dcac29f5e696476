/*
 * Maps the chosen shipping rate as two strings, the raw price and formated_price, which is the
 * text ready for display; nothing here converts one into the other.
 */
package com.dravedor.el_bait.Network.Models.MyCart;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The cart's selected shipping rate. price "0" means free shipping.
 */
public class PrepareOrderSelectedShippingRateModel implements Serializable {
    @SerializedName("price")
    private String price;
    @SerializedName("formated_price")
    private String formated_price;

    public String getPrice() {
        return price;
    }

    public String getFormated_price() {
        return formated_price;
    }
}
