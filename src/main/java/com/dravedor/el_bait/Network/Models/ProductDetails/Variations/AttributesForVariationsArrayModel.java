package com.dravedor.el_bait.Network.Models.ProductDetails.Variations;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One configurable attribute of a product (colour, size...). swatch_type "color" shows colour
 * circles, anything else text boxes.
 */
public class AttributesForVariationsArrayModel implements Serializable {
    @SerializedName("label")
    private String label;
    @SerializedName("swatch_type")
    private String swatch_type;
    @SerializedName("options")
    private ArrayList<OptionsForVariationsArrayModel> options;

    public String getLabel() {
        return label;
    }

    public String getSwatch_type() {
        return swatch_type;
    }

    public ArrayList<OptionsForVariationsArrayModel> getOptions() {
        return options;
    }
}
