/*
 * Gson fills status and data from the keys named in the annotations, and each getter returns its
 * field as stored, null when the reply lacked that key.
 */
package com.dravedor.el_bait.Network.Responses;

import com.google.gson.annotations.SerializedName;
import com.dravedor.el_bait.General.Core.Models.Status;
import com.dravedor.el_bait.Network.Models.ProductDetails.ProductDetailsDataModel;

import java.io.Serializable;

/**
 * Reply of products/get: one product with its variants.
 */
public class ProductDetailsResponse implements Serializable {

    public Status getStatus() {
        return status;
    }

    @SerializedName("status")
    private Status status;

    @SerializedName("data")
    private ProductDetailsDataModel data;

    public ProductDetailsDataModel getData() {
        return data;
    }
}
