/*
 * Models one line of a placed order: its id, name, display price, quantity ordered, the product it
 * refers to, and its review state. Gson fills the package-private fields by their JSON keys and
 * leaves absent keys null or false.
 */
package com.dravedor.el_bait.Network.Models.MyOrders;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ItemsArraylistModel implements Serializable {
    @SerializedName("id")
    String id;
    @SerializedName("name")
    String name;
    @SerializedName("formated_price")
    String formated_price;
    /**
     * The quantity is kept as text; parse it before arithmetic, and expect null when the key is
     * absent.
     */
    @SerializedName("qty_ordered")
    String qty_ordered;
    @SerializedName("product")
    ProductsObjectModel product;
    /**
     * This is a primitive boolean, so a missing key reads as false.
     */
    @SerializedName("is_reviewed")
    boolean is_reviewed;
    /**
     * This is null when the JSON has no reviews object for this item.
     */
    @SerializedName("reviews")
    ReviewsInItemArrayModel reviews;

    public ItemsArraylistModel() {
    }

    public String getFormated_price() {
        return formated_price;
    }

    public void setFormated_price(String formated_price) {
        this.formated_price = formated_price;
    }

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

    public ProductsObjectModel getProduct() {
        return product;
    }

    public void setProduct(ProductsObjectModel product) {
        this.product = product;
    }

    public String getQty_ordered() {
        return qty_ordered;
    }

    public void setQty_ordered(String qty_ordered) {
        this.qty_ordered = qty_ordered;
    }

    public boolean isIs_reviewed() {
        return is_reviewed;
    }

    public void setIs_reviewed(boolean is_reviewed) {
        this.is_reviewed = is_reviewed;
    }

    public ReviewsInItemArrayModel getReviews() {
        return reviews;
    }

    public void setReviews(ReviewsInItemArrayModel reviews) {
        this.reviews = reviews;
    }
}
