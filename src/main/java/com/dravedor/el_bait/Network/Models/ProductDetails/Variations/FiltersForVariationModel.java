/*
 * Holds a product's variation filter data as Gson builds it from the JSON keys named in the
 * annotations, and is Serializable so the whole object can be passed along. Attributes, an index
 * table of string rows, one regular price, a list of variant prices and a list of image lists sit
 * side by side here with no code linking them, so any matching between entries by position happens
 * in callers. Getters hand back the stored lists themselves, so edits made through them change
 * this object.
 */
package com.dravedor.el_bait.Network.Models.ProductDetails.Variations;

import com.google.gson.annotations.SerializedName;
import com.dravedor.el_bait.Network.Models.MyOrders.BaseImageObjectModel;

import java.io.Serializable;
import java.util.ArrayList;

public class FiltersForVariationModel implements Serializable {

    @SerializedName("attributes")
    private ArrayList<AttributesForVariationsArrayModel> attributes;

    /**
     * Nested list in which each inner list is one row of strings; when the key is absent Gson
     * leaves the field null.
     */
    @SerializedName("index")
    private ArrayList<ArrayList<String>> index;

    @SerializedName("regular_price")
    private RegularPriceForVariationsModel regular_price;

    @SerializedName("variant_prices")
    private ArrayList<VariantPriceForVariationsArrayModel> variant_prices;

    /**
     * One list of images per entry, using BaseImageObjectModel from the MyOrders models.
     */
    @SerializedName("variant_images")
    private ArrayList<ArrayList<BaseImageObjectModel>> variant_images;

    /**
     * This key is camelCase while the others are snake_case, so the annotation must keep this
     * exact spelling or Gson will not fill the field.
     */
    @SerializedName("chooseText")
    private String chooseText;


    public ArrayList<AttributesForVariationsArrayModel> getAttributes() {
        return attributes;
    }

    public void setAttributes(ArrayList<AttributesForVariationsArrayModel> attributes) {
        this.attributes = attributes;
    }

    public ArrayList<ArrayList<String>> getIndex() {
        return index;
    }

    public void setIndex(ArrayList<ArrayList<String>> index) {
        this.index = index;
    }

    public RegularPriceForVariationsModel getRegular_price() {
        return regular_price;
    }

    public void setRegular_price(RegularPriceForVariationsModel regular_price) {
        this.regular_price = regular_price;
    }

    public ArrayList<VariantPriceForVariationsArrayModel> getVariant_prices() {
        return variant_prices;
    }

    public void setVariant_prices(ArrayList<VariantPriceForVariationsArrayModel> variant_prices) {
        this.variant_prices = variant_prices;
    }

    public ArrayList<ArrayList<BaseImageObjectModel>> getVariant_images() {
        return variant_images;
    }

    public void setVariant_images(ArrayList<ArrayList<BaseImageObjectModel>> variant_images) {
        this.variant_images = variant_images;
    }

    public String getChooseText() {
        return chooseText;
    }

    public void setChooseText(String chooseText) {
        this.chooseText = chooseText;
    }
}
