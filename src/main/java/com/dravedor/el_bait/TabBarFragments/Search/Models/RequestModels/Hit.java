/*
 * Gson model of one search hit that reads only the product's id, from the "product_id" key.
 */
package com.dravedor.el_bait.TabBarFragments.Search.Models.RequestModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Hit {
    @SerializedName("product_id")
    @Expose
    private Integer productId;

    public Integer getProductId() {
        return productId;
    }
}
