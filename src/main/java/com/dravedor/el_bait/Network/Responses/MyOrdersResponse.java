/*
 * Gson fills status and data from the annotated keys, and the getters return them as stored.
 */
package com.dravedor.el_bait.Network.Responses;

import com.google.gson.annotations.SerializedName;
import com.dravedor.el_bait.General.Core.Models.Status;
import com.dravedor.el_bait.Network.Models.MyOrders.MyOrdersArraylistModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reply of orders: the customer's orders.
 */
public class MyOrdersResponse implements Serializable {

    public Status getStatus() {
        return status;
    }

    @SerializedName("status")
    private Status status;

    /**
     * An empty JSON array gives an empty list here, while a reply with no "data" key leaves the
     * field null.
     */
    @SerializedName("data")
    private ArrayList<MyOrdersArraylistModel> data;

    public ArrayList<MyOrdersArraylistModel> getData() {
        return data;
    }
}
