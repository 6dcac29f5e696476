/*
 * Gson fills status and data from the annotated keys, and the getters return them as stored.
 */
package com.dravedor.el_bait.Network.Responses;

import com.google.gson.annotations.SerializedName;
import com.dravedor.el_bait.General.Core.Models.Status;
import com.dravedor.el_bait.Network.Models.ProductsAttachedToCategories.ListProductAttachedToCategoryDataArrayModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reply of products/related: product cards of similar products.
 */
public class SimilarProductResponse implements Serializable {

    public Status getStatus() {
        return status;
    }

    @SerializedName("status")
    private Status status;

    /**
     * Its element type is the one SimilarItemAdapter takes, so this list can be handed to that
     * adapter as is; an empty array gives an empty list, a missing "data" key null.
     */
    @SerializedName("data")
    private ArrayList<ListProductAttachedToCategoryDataArrayModel> data;

    public ArrayList<ListProductAttachedToCategoryDataArrayModel> getData() {
        return data;
    }
}
