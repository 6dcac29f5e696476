/*
 * Models one order in the order-history list as Gson reads it. It holds status text, a delivery
 * estimate, flags for cancelling and reviewing, discount and totals, the shipping address, the
 * ordered items and the creation time. Each raw amount comes as a string with a formated_ twin for
 * display, so screens can show totals without parsing. Values are set only by Gson or the plain
 * setters, and nothing here checks that the totals agree with the items.
 */
package com.dravedor.el_bait.Network.Models.MyOrders;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MyOrdersArraylistModel implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("status_location")
    private String status_location;
    @SerializedName("status_label")
    private String status_label;
    @SerializedName("estimated_delivery")
    private String estimated_delivery;
    /**
     * This is kept as a String, unlike canReview, so callers decide by comparing its text. A
     * missing key gives null, not false.
     */
    @SerializedName("canCancel")
    private String canCancel;
    /**
     * The raw discount is text; parse it with BigDecimal before arithmetic, and use
     * formated_discount_amount for display.
     */
    @SerializedName("discount_amount")
    private String discount_amount;
    @SerializedName("formated_discount_amount")
    private String formated_discount_amount;
    @SerializedName("grand_total")
    private String grand_total;
    @SerializedName("formated_grand_total")
    private String formated_grand_total;
    @SerializedName("sub_total")
    private String sub_total;
    @SerializedName("formated_sub_total")
    private String formated_sub_total;
    /**
     * This is a nested address object, null when the key is absent, so check it before reading its
     * parts.
     */
    @SerializedName("shipping_address")
    private ShippingAddressObjectModel shipping_address;
    /**
     * This is null rather than empty when the JSON has no items key; each element is an order line
     * with its own product and review data.
     */
    @SerializedName("items")
    private ArrayList<ItemsArraylistModel> items;
    /**
     * The creation time is kept as the raw string from the server; nothing here parses it, so any
     * date logic must parse it first.
     */
    @SerializedName("created_at")
    private String created_at;
    /**
     * This is a primitive boolean, so a missing key reads as false.
     */
    @SerializedName("is_reviewed")
    private boolean is_reviewed;
    /**
     * This is also primitive and false when absent. It is stored independently of is_reviewed, and
     * nothing here keeps the two consistent.
     */
    @SerializedName("canReview")
    private boolean canReview;


    public MyOrdersArraylistModel() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus_location() {
        return status_location;
    }

    public void setStatus_location(String status_location) {
        this.status_location = status_location;
    }

    public String getStatus_label() {
        return status_label;
    }

    public void setStatus_label(String status_label) {
        this.status_label = status_label;
    }

    public String getCanCancel() {
        return canCancel;
    }

    public void setCanCancel(String canCancel) {
        this.canCancel = canCancel;
    }

    public String getGrand_total() {
        return grand_total;
    }

    public void setGrand_total(String grand_total) {
        this.grand_total = grand_total;
    }

    public String getFormated_grand_total() {
        return formated_grand_total;
    }

    public void setFormated_grand_total(String formated_grand_total) {
        this.formated_grand_total = formated_grand_total;
    }

    public String getSub_total() {
        return sub_total;
    }

    public void setSub_total(String sub_total) {
        this.sub_total = sub_total;
    }

    public String getFormated_sub_total() {
        return formated_sub_total;
    }

    public void setFormated_sub_total(String formated_sub_total) {
        this.formated_sub_total = formated_sub_total;
    }

    public String getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(String discount_amount) {
        this.discount_amount = discount_amount;
    }

    public String getFormated_discount_amount() {
        return formated_discount_amount;
    }

    public void setFormated_discount_amount(String formated_discount_amount) {
        this.formated_discount_amount = formated_discount_amount;
    }

    public ShippingAddressObjectModel getShipping_address() {
        return shipping_address;
    }

    public void setShipping_address(ShippingAddressObjectModel shipping_address) {
        this.shipping_address = shipping_address;
    }

    public String getEstimated_delivery() {
        return estimated_delivery;
    }

    public void setEstimated_delivery(String estimated_delivery) {
        this.estimated_delivery = estimated_delivery;
    }

    public ArrayList<ItemsArraylistModel> getItems() {
        return items;
    }

    public void setItems(ArrayList<ItemsArraylistModel> items) {
        this.items = items;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public boolean isIs_reviewed() {
        return is_reviewed;
    }

    public void setIs_reviewed(boolean is_reviewed) {
        this.is_reviewed = is_reviewed;
    }

    public boolean isCanReview() {
        return canReview;
    }

    public void setCanReview(boolean canReview) {
        this.canReview = canReview;
    }
}
