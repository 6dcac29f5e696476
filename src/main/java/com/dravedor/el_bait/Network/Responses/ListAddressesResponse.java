/*
 * Gson fills status and data from the annotated keys, and the getters return those objects as
 * stored.
 */
package com.dravedor.el_bait.Network.Responses;

import com.google.gson.annotations.SerializedName;
import com.dravedor.el_bait.General.Core.Models.Status;
import com.dravedor.el_bait.Network.Models.ListAddressesDataArrayModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reply of addresses: the customer's saved addresses.
 */
public class ListAddressesResponse implements Serializable {

    public Status getStatus() {
        return status;
    }

    @SerializedName("status")
    private Status status;

    /**
     * A JSON array becomes this list: an empty array gives an empty list, while a reply with no
     * "data" key leaves it null.
     */
    @SerializedName("data")
    private ArrayList<ListAddressesDataArrayModel> data;

    public ArrayList<ListAddressesDataArrayModel> getData() {
        return data;
    }
}
