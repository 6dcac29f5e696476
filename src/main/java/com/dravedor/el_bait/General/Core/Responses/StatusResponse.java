/*
 * Holds a reply whose only content is the "status" object; Gson fills the field from the "status"
 * key, and callers read its code and message through getStatus.
 */
package com.dravedor.el_bait.General.Core.Responses;

import com.google.gson.annotations.SerializedName;
import com.dravedor.el_bait.General.Core.Models.Status;

import java.io.Serializable;

/**
 * A reply that carries only the "status" object.
 */
public class StatusResponse implements Serializable {

    @SerializedName("status")
    private Status status;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }
}
