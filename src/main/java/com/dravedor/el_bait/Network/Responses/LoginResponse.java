/*
 * Gson fills status and data from the annotated keys, and the getters return those objects as
 * stored.
 */
package com.dravedor.el_bait.Network.Responses;

import com.google.gson.annotations.SerializedName;
import com.dravedor.el_bait.General.Core.Models.Status;
import com.dravedor.el_bait.Network.Models.Login.LoginDataModel;

import java.io.Serializable;

/**
 * Reply of login, register, customer/get and customer/profile: the token and the customer.
 */
public class LoginResponse implements Serializable {

    public Status getStatus() {
        return status;
    }

    /**
     * The only setter in these replies: the status can be replaced after parsing, while data can
     * only be read.
     */
    public void setStatus(Status status) {
        this.status = status;
    }

    @SerializedName("status")
    private Status status;

    @SerializedName("data")
    private LoginDataModel data;

    public LoginDataModel getData() {
        return data;
    }
}
