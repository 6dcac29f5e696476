/*
 * Maps one cart item, with its product and extra options as nested objects that Gson builds.
 * quantity is the only field with a setter, so screens can change it locally; every other field
 * stays as the server sent it.
 */
package com.dravedor.el_bait.Network.Models.MyCart;

import com.google.gson.annotations.SerializedName;
import com.dravedor.el_bait.Network.Models.MyOrders.ProductsObjectModel;

import java.io.Serializable;

/**
 * One cart item. quantity is a whole number as text; price is the formatted line price and
 * currency its currency code.
 */
public class ItemsListInMyCartItemsModel implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("quantity")
    private String quantity;
    @SerializedName("price")
    private String price;
    @SerializedName("currency")
    private String currency;
    /**
     * The nested product uses the product-card model through ProductsObjectModel.
     */
    @SerializedName("product")
    private ProductsObjectModel product;
    @SerializedName("additional")
    private ItemsListInMyCartAdditionalModel additional;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getQuantity() {
        return quantity;
    }

    /**
     * The setter takes a string, so a caller that changes the count must format the number itself;
     * for example, 2 becomes "2".
     */
    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }

    public ProductsObjectModel getProduct() {
        return product;
    }

    public ItemsListInMyCartAdditionalModel getAdditional() {
        return additional;
    }
}
