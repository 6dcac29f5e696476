package com.dravedor.el_bait.Network.Models.ProductDetails;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One row of the specifications tab: a label and its value.
 */
public class ProductDetailsSpecificationArrayModel implements Serializable {
    @SerializedName("label")
    private String label;
    @SerializedName("value")
    private String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
