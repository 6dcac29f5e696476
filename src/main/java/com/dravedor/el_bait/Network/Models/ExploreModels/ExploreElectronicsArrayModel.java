/*
 * Describes one product in the electronics list of ExploreDataModel, using the same JSON keys as
 * the best-seller model but its own nested image and review classes. Gson fills each field from
 * the key in its @SerializedName. Keys missing from the response leave object fields null and
 * boolean fields false. Getters return stored references, so changing a returned list or nested
 * model changes this object.
 */
package com.dravedor.el_bait.Network.Models.ExploreModels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ExploreElectronicsArrayModel implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    /**
     * final_price and original_price stay as the raw response strings; convert them before doing
     * arithmetic or comparing amounts.
     */
    @SerializedName("final_price")
    private String final_price;
    @SerializedName("original_price")
    private String original_price;
    /**
     * The image is parsed into ExploreElectronicsBestImageModel, which carries the four image URL
     * fields.
     */
    @SerializedName("base_image")
    private ExploreElectronicsBestImageModel base_image;
    /**
     * This is a primitive boolean, so a JSON null or an absent in_stock key leaves it false
     * instead of raising an error.
     */
    @SerializedName("in_stock")
    private boolean in_stock;
    @SerializedName("reviews")
    private ExploreElectronicsReviewsModel reviews;
    @SerializedName("tags")
    private ArrayList<ExploreProductsTagsArrayModel> tags;
    /**
     * Also a primitive boolean; setIs_saved changes only this in-memory object, and nothing here
     * sends the change anywhere.
     */
    @SerializedName("is_saved")
    private boolean is_saved;
    @SerializedName("created_at")
    private String created_at;
    @SerializedName("updated_at")
    private String updated_at;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFinal_price() {
        return final_price;
    }

    public void setFinal_price(String final_price) {
        this.final_price = final_price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public ExploreElectronicsBestImageModel getBase_image() {
        return base_image;
    }

    public void setBase_image(ExploreElectronicsBestImageModel base_image) {
        this.base_image = base_image;
    }

    public boolean isIn_stock() {
        return in_stock;
    }

    public void setIn_stock(boolean in_stock) {
        this.in_stock = in_stock;
    }

    public ExploreElectronicsReviewsModel getReviews() {
        return reviews;
    }

    public void setReviews(ExploreElectronicsReviewsModel reviews) {
        this.reviews = reviews;
    }

    public ArrayList<ExploreProductsTagsArrayModel> getTags() {
        return tags;
    }

    public void setTags(ArrayList<ExploreProductsTagsArrayModel> tags) {
        this.tags = tags;
    }

    public boolean isIs_saved() {
        return is_saved;
    }

    public void setIs_saved(boolean is_saved) {
        this.is_saved = is_saved;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
