/*
 * Gson fills status and data from the keys named in the annotations, and each getter returns its
 * field as stored, null when the reply lacked that key.
 */
package com.dravedor.el_bait.Network.Responses;

import com.google.gson.annotations.SerializedName;
import com.dravedor.el_bait.General.Core.Models.Status;
import com.dravedor.el_bait.Network.Models.MyCart.PrepareOrderDataModel;

import java.io.Serializable;

/**
 * Reply of checkout/prepare-order: the cart as it will be ordered.
 */
public class PrepareOrderResponse implements Serializable {

    public Status getStatus() {
        return status;
    }

    @SerializedName("status")
    private Status status;

    @SerializedName("data")
    private PrepareOrderDataModel data;

    public PrepareOrderDataModel getData() {
        return data;
    }
}
