/*
 * Describes one saved product. Gson maps the same product keys as the explore lists, but
 * base_image, reviews and tags reuse types from the MyOrders, ProductDetails and ExploreModels
 * packages. Unlike the explore product models, in_stock is a boxed Boolean, so it keeps the
 * difference between false and an absent or null key. Getters hand back the stored objects, so
 * edits made through them change this instance.
 */
package com.dravedor.el_bait.Network.Models;

import com.google.gson.annotations.SerializedName;
import com.dravedor.el_bait.Network.Models.ExploreModels.ExploreProductsTagsArrayModel;
import com.dravedor.el_bait.Network.Models.MyOrders.BaseImageObjectModel;
import com.dravedor.el_bait.Network.Models.ProductDetails.ProductDetailsReviewsModel;

import java.io.Serializable;
import java.util.ArrayList;

public class WishListProductModel implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    /**
     * Prices are unparsed strings, exactly as returned.
     */
    @SerializedName("final_price")
    private String final_price;
    @SerializedName("original_price")
    private String original_price;
    @SerializedName("base_image")
    private BaseImageObjectModel base_image;
    /**
     * getIn_stock can return null; assigning it to a primitive boolean or using it in a condition
     * without a null check throws NullPointerException.
     */
    @SerializedName("in_stock")
    private Boolean in_stock;
    @SerializedName("reviews")
    private ProductDetailsReviewsModel reviews;
    @SerializedName("tags")
    private ArrayList<ExploreProductsTagsArrayModel> tags;
    /**
     * is_saved stays a primitive boolean, so an absent key reads as false.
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

    public BaseImageObjectModel getBase_image() {
        return base_image;
    }

    public void setBase_image(BaseImageObjectModel base_image) {
        this.base_image = base_image;
    }

    /**
     * This getter is named getIn_stock rather than isIn_stock because the field is a Boolean
     * object; code written against the explore models calls the other name.
     */
    public Boolean getIn_stock() {
        return in_stock;
    }

    public void setIn_stock(Boolean in_stock) {
        this.in_stock = in_stock;
    }

    public ProductDetailsReviewsModel getReviews() {
        return reviews;
    }

    public void setReviews(ProductDetailsReviewsModel reviews) {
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

    /**
     * setIs_saved only changes this object; no request is made from here.
     */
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
