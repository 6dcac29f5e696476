package com.dravedor.el_bait.Network.Models.ExploreModels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A tag on a product card. "color" is "#RRGGBB"; the badge background uses it at low alpha.
 */
public class ExploreProductsTagsArrayModel implements Serializable {
    @SerializedName("text")
    private String text;
    @SerializedName("color")
    private String color;

    public String getText() {
        return text;
    }

    public String getColor() {
        return color;
    }
}
