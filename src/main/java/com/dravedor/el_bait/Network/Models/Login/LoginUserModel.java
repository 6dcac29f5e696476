/*
 * Maps the user object of a login-type reply into read-only fields. name, first_name and last_name
 * are separate keys, and each is stored as sent, with no joining or splitting.
 */
package com.dravedor.el_bait.Network.Models.Login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The signed-in customer. "image" is the photo URL.
 */
public class LoginUserModel implements Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    @SerializedName("image")
    private String image;
    @SerializedName("first_name")
    private String first_name;
    @SerializedName("last_name")
    private String last_name;

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getImage() {
        return image;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getLast_name() {
        return last_name;
    }
}
