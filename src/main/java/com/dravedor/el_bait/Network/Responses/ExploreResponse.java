/*
 * Holds one reply as Gson maps it: the "status" and "data" keys fill the two fields by the
 * annotated names, and each getter returns its field as stored, null when its key was absent.
 */
package com.dravedor.el_bait.Network.Responses;

import com.google.gson.annotations.SerializedName;
import com.dravedor.el_bait.General.Core.Models.Status;
import com.dravedor.el_bait.Network.Models.ExploreModels.ExploreDataModel;

import java.io.Serializable;

/**
 * Reply of explore: the sections of the Explore tab.
 */
public class ExploreResponse implements Serializable {

    public Status getStatus() {
        return status;
    }

    @SerializedName("status")
    private Status status;

    @SerializedName("data")
    private ExploreDataModel data;

    public ExploreDataModel getData() {
        return data;
    }
}
