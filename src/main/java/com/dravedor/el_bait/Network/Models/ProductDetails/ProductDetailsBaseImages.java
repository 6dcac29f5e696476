/*
 * Carries the four size variants of a product's main image URL, filled by Gson from the base_image
 * object of a product or variant payload.
 */
package com.dravedor.el_bait.Network.Models.ProductDetails;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductDetailsBaseImages implements Serializable {

    /**
     * Each URL stays null when its key is missing, so code that picks a size to load must handle a
     * null for any of the four.
     */
    @SerializedName("small_image_url")
    private String small_image_url;

    @SerializedName("medium_image_url")
    private String medium_image_url;

    @SerializedName("large_image_url")
    private String large_image_url;

    /**
     * Strings are stored exactly as received, and nothing here checks that they are valid URLs.
     */
    @SerializedName("original_image_url")
    private String original_image_url;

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
