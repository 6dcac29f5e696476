package com.dravedor.el_bait.General.Core.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The "status" object of every reply: {"code": "200", "message": "..."}. The code is kept as a
 * string because callers switch on it ("200", "201"...).
 */
public class Status implements Serializable {

    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
