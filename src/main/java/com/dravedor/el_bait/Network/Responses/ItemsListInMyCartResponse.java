package com.dravedor.el_bait.Network.Responses;

import com.google.gson.annotations.SerializedName;
import com.dravedor.el_bait.General.Core.Models.Status;
import com.dravedor.el_bait.Network.Models.MyCart.ItemsListInMyCartDataModel;

import java.io.Serializable;

/**
 * Reply of checkout/cart and checkout/cart/remove-item: the cart. data is null when there is no cart.
 */
public class ItemsListInMyCartResponse implements Serializable {

    public Status getStatus() {
        return status;
    }

    @SerializedName("status")
    private Status status;

    @SerializedName("data")
    private ItemsListInMyCartDataModel data;

    public ItemsListInMyCartDataModel getData() {
        return data;
    }
}
