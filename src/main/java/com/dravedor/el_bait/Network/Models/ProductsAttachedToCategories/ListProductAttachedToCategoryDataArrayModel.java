/*
 * Describes one product in a category listing as parsed by Gson: id, name, final and original
 * prices, a base image in four sizes, stock and saved flags, a review summary, a tag list typed
 * with the explore models, and creation and update times. No parsing or formatting happens here,
 * since prices and timestamps stay as the server's strings, so callers convert them. The class is
 * Serializable, so a whole product entry can be passed between screens.
 */
package com.dravedor.el_bait.Network.Models.ProductsAttachedToCategories;

import com.google.gson.annotations.SerializedName;
import com.dravedor.el_bait.Network.Models.ExploreModels.ExploreProductsTagsArrayModel;

import java.io.Serializable;
import java.util.ArrayList;

public class ListProductAttachedToCategoryDataArrayModel implements Serializable {

    /**
     * Kept as a String; Gson accepts a JSON number for a String field, so a numeric id still
     * parses.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    /**
     * Both prices are raw strings, so comparing them, for example to detect a discount, needs a
     * numeric conversion first.
     */
    @SerializedName("final_price")
    private String final_price;

    @SerializedName("original_price")
    private String original_price;

    @SerializedName("base_image")
    private ListProductAttachedToCategoryBaseImageModel base_image;

    /**
     * Primitive boolean, so a missing or null key leaves it false and absent stock data reads as
     * out of stock.
     */
    @SerializedName("in_stock")
    private boolean in_stock;

    @SerializedName("reviews")
    private ListProductAttachedToCategoryReviewModel reviews;

    @SerializedName("tags")
    private ArrayList<ExploreProductsTagsArrayModel> tags;

    /**
     * Follows the same default rule: false unless the server sends true.
     */
    @SerializedName("is_saved")
    private boolean is_saved;

    /**
     * Both timestamps keep the server's text, with no date type involved.
     */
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

    public ListProductAttachedToCategoryBaseImageModel getBase_image() {
        return base_image;
    }

    public void setBase_image(ListProductAttachedToCategoryBaseImageModel base_image) {
        this.base_image = base_image;
    }

    public boolean isIn_stock() {
        return in_stock;
    }

    public void setIn_stock(boolean in_stock) {
        this.in_stock = in_stock;
    }

    public ListProductAttachedToCategoryReviewModel getReviews() {
        return reviews;
    }

    public void setReviews(ListProductAttachedToCategoryReviewModel reviews) {
        this.reviews = reviews;
    }

    /**
     * Returns the stored list itself, so edits made through it change this model.
     */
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
