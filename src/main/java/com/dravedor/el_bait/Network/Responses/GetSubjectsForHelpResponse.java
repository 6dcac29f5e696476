/*
 * Gson fills status and data from the keys named in the annotations, and each getter returns its
 * field as stored. Being Serializable, a whole reply can go in a Bundle only if its field types
 * are serializable too.
 */
package com.dravedor.el_bait.Network.Responses;

import com.google.gson.annotations.SerializedName;
import com.dravedor.el_bait.General.Core.Models.Status;
import com.dravedor.el_bait.Network.Models.GetSubjectsForHelpDataModel;

import java.io.Serializable;

/**
 * Reply of help/subjects-list: the help subjects and the customer's order ids.
 */
public class GetSubjectsForHelpResponse implements Serializable {

    public Status getStatus() {
        return status;
    }

    @SerializedName("status")
    private Status status;

    @SerializedName("data")
    private GetSubjectsForHelpDataModel data;

    public GetSubjectsForHelpDataModel getData() {
        return data;
    }
}
