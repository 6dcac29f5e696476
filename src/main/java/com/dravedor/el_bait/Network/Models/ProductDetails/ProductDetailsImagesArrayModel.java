/*
 * One entry of a product's image gallery as decoded by Gson, holding an id, a path and a URL along
 * with four sized URL variants.
 */
package com.dravedor.el_bait.Network.Models.ProductDetails;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductDetailsImagesArrayModel implements Serializable {


    @SerializedName("id")
    private String id;

    /**
     * path and url are stored separately, and nothing here derives one from the other; each is
     * whatever the server sent, or null if its key is missing.
     */
    @SerializedName("path")
    private String path;

    @SerializedName("url")
    private String url;

    /**
     * These four keys match those of ProductDetailsBaseImages, but the two classes share no common
     * type, so a helper that picks an image size must accept each class separately.
     */
    @SerializedName("small_image_url")
    private String small_image_url;

    @SerializedName("medium_image_url")
    private String medium_image_url;

    @SerializedName("large_image_url")
    private String large_image_url;

    @SerializedName("original_image_url")
    private String original_image_url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOriginal_image_url() {
        return original_image_url;
    }

    public void setOriginal_image_url(String original_image_url) {
        this.original_image_url = original_image_url;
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
}
