/*
 * Maps one review object from a reply onto read-only fields; Gson sets each field from the JSON
 * key named in its annotation, and the class only exposes getters.
 */
package com.dravedor.el_bait.Network.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One review. "rating" is a number as text ("4"), "image" the reviewer's photo URL.
 */
public class AllReviewsDataArrayModel implements Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;
    @SerializedName("rating")
    private String rating;
    @SerializedName("comment")
    private String comment;
    /**
     * created_at is kept as the server's raw string; nothing here parses it as a date.
     */
    @SerializedName("created_at")
    private String created_at;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getRating() {
        return rating;
    }

    public String getComment() {
        return comment;
    }

    public String getCreated_at() {
        return created_at;
    }
}
