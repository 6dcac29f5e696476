package com.dravedor.el_bait.Network.Models.MyCart;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A chosen option of a configurable cart item: the attribute's name and the option's label.
 */
public class ItemsListInMyCartColorsInAttributesModel implements Serializable {
    @SerializedName("attribute_name")
    private String attribute_name;
    @SerializedName("option_label")
    private String option_label;

    public String getAttribute_name() {
        return attribute_name;
    }

    public String getOption_label() {
        return option_label;
    }
}
