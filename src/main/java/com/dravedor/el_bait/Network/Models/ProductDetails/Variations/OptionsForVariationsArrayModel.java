package com.dravedor.el_bait.Network.Models.ProductDetails.Variations;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One option of a configurable attribute. "products" are the ids of the variants that have it;
 * "swatch_value" is "#RRGGBB" for colours. isSelected and containsThisOption are local state.
 */
public class OptionsForVariationsArrayModel implements Serializable {
    @SerializedName("label")
    private String label;
    @SerializedName("swatch_value")
    private String swatch_value;
    @SerializedName("products")
    private ArrayList<String> products;
    private boolean isSelected = false;
    private boolean containsThisOption = false;

    public String getLabel() {
        return label;
    }

    public String getSwatch_value() {
        return swatch_value;
    }

    public ArrayList<String> getProducts() {
        return products;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public boolean isContainsThisOption() {
        return containsThisOption;
    }

    public void setContainsThisOption(boolean containsThisOption) {
        this.containsThisOption = containsThisOption;
    }
}
