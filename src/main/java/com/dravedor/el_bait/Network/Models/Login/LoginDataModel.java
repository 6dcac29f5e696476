package com.dravedor.el_bait.Network.Models.Login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The "data" of the login, register, profile and edit-profile replies. It is also stored as JSON under
 * "accountObject", and ApiClient sends the token as the bearer token.
 */
public class LoginDataModel implements Serializable {
    @SerializedName("token")
    private String token;
    @SerializedName("user")
    private LoginUserModel user;

    public String getToken() {
        return token;
    }

    public LoginUserModel getUser() {
        return user;
    }
}
