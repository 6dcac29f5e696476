/*
 * Holds four URLs for one product image, at small, medium, large and original size, mapped by Gson
 * from a baseImage JSON object. The fields are package-private, so classes in this package can
 * read them directly as well as through the getters. Any URL key missing from the JSON leaves its
 * field null, so a caller picking one size gets null for any size the server left out.
 */
package com.dravedor.el_bait.Network.Models.MyOrders;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * "baseImage": {
 * "small_image_url": "...",
 * "medium_image_url": "...",
 * "large_image_url": "...",
 * "original_image_url": "..."
 * },
 **/

public class BaseImageObjectModel implements Serializable {
    @SerializedName("small_image_url")
    String small_image_url;
    @SerializedName("medium_image_url")
    String medium_image_url;
    @SerializedName("large_image_url")
    String large_image_url;
    @SerializedName("original_image_url")
    String original_image_url;

    public BaseImageObjectModel() {
    }

    public String getSmall_image_url() {
        return small_image_url;
    }

    public void setSmall_image_url(String small_image_url) {
        this.small_image_url = small_image_url;
    }

    public String getMedium_image_url() {
        return medium_image_url;
    }

    public void setMedium_image_url(String medium_image_url) {
        this.medium_image_url = medium_image_url;
    }

    public String getLarge_image_url() {
        return large_image_url;
    }

    public void setLarge_image_url(String large_image_url) {
        this.large_image_url = large_image_url;
    }

    public String getOriginal_image_url() {
        return original_image_url;
    }

    public void setOriginal_image_url(String original_image_url) {
        this.original_image_url = original_image_url;
    }
}
