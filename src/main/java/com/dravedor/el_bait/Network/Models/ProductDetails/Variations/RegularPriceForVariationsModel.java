/*
 * Pairs a raw price string with a display string under the key formated_price, both filled by
 * Gson. The type serves as the variation's regular price and as each variant's regular price.
 */
package com.dravedor.el_bait.Network.Models.ProductDetails.Variations;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegularPriceForVariationsModel implements Serializable {

    /**
     * The JSON key is spelled with one t, and renaming it would leave the field null.
     */
    @SerializedName("formated_price")
    private String formated_price;

    @SerializedName("price")
    private String price;


    public String getFormated_price() {
        return formated_price;
    }

    public void setFormated_price(String formated_price) {
        this.formated_price = formated_price;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
