/*
 * Describes one product in the best_sellers list of ExploreDataModel, filled by Gson from the JSON
 * key named in each @SerializedName. The nested objects base_image and reviews, and the tags list,
 * are parsed into their own model types. The getters hand back those same stored instances rather
 * than copies. Implementing Serializable lets the whole tree go through Java serialization, which
 * also requires every nested type to implement it.
 */
package com.dravedor.el_bait.Network.Models.ExploreModels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ExploreBestSellersArrayModel implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    /**
     * Both prices are kept as the raw strings from the response; nothing here parses or compares
     * them, so any arithmetic must convert them first.
     */
    @SerializedName("final_price")
    private String final_price;
    @SerializedName("original_price")
    private String original_price;
    @SerializedName("base_image")
    private ExploreBestImagesModel base_image;
    /**
     * This is a primitive boolean, so a missing or null in_stock key reads as false rather than
     * failing.
     */
    @SerializedName("in_stock")
    private boolean in_stock;
    @SerializedName("reviews")
    private EploreBestSellerReviewsModel reviews;
    /**
     * The list is null when the key is absent; getTags returns the stored list, so changes made to
     * it alter this model.
     */
    @SerializedName("tags")
    private ArrayList<ExploreProductsTagsArrayModel> tags;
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

    public ExploreBestImagesModel getBase_image() {
        return base_image;
    }

    public void setBase_image(ExploreBestImagesModel base_image) {
        this.base_image = base_image;
    }

    public boolean isIn_stock() {
        return in_stock;
    }

    public void setIn_stock(boolean in_stock) {
        this.in_stock = in_stock;
    }

    public EploreBestSellerReviewsModel getReviews() {
        return reviews;
    }

    public void setReviews(EploreBestSellerReviewsModel reviews) {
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
