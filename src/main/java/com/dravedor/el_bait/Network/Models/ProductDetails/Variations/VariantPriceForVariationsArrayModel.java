/*
 * Models one entry of the variant_prices list, holding a regular price and a final price that Gson
 * fills from nested objects under these keys and leaves null when a key is missing.
 */
package com.dravedor.el_bait.Network.Models.ProductDetails.Variations;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VariantPriceForVariationsArrayModel implements Serializable {

    /**
     * Same type as the regular_price in FiltersForVariationModel, so both carry a raw price and
     * its formatted text.
     */
    @SerializedName("regular_price")
    private RegularPriceForVariationsModel regular_price;

    @SerializedName("final_price")
    private FinalPriceForVariationsModel final_price;

    public RegularPriceForVariationsModel getRegular_price() {
        return regular_price;
    }

    public void setRegular_price(RegularPriceForVariationsModel regular_price) {
        this.regular_price = regular_price;
    }

    public FinalPriceForVariationsModel getFinal_price() {
        return final_price;
    }

    public void setFinal_price(FinalPriceForVariationsModel final_price) {
        this.final_price = final_price;
    }
}
