/*
 * Models the cart object that sits under data.cart while an order is being prepared. It carries
 * the same totals, items and shipping parts as the plain cart data model, plus an estimated
 * delivery string. Gson fills each field from its JSON key and skips keys with no matching field;
 * total_items_count in the sample is one such key, so that count is not available from this
 * object. The line-item, shipping and free-shipping types are shared with the cart data model, so
 * changing them affects both payloads.
 */
package com.dravedor.el_bait.Network.Models.MyCart;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Object Model :
 * "cart": {
 * "id": "17",
 * "coupon_code": "jti3",
 * "grand_total": "11615.0000",
 * "formated_grand_total": "EGP 11,615.00",
 * "sub_total": "12400.0000",
 * "formated_sub_total": "EGP 12,400.00",
 * "formated_discount": "- EGP 1.00",
 * "estimated_delivery": "1 : 2",
 * "items": [...],
 * "selected_shipping_rate": {...},
 * "shipping_address": {...},
 * "freeShipping": {...},
 * "total_items_count": 1
 * }
 **/

public class PrepareOrderCartModel implements Serializable {
    @SerializedName("id")
    private String id;
    /**
     * This holds a code such as "jti3" in the sample, and is null when no coupon applies.
     */
    @SerializedName("coupon_code")
    private String coupon_code;
    /**
     * The raw total is text, e.g. "11615.0000"; parse it with BigDecimal before arithmetic, and
     * use formated_grand_total for display.
     */
    @SerializedName("grand_total")
    private String grand_total;
    @SerializedName("formated_grand_total")
    private String formated_grand_total;
    @SerializedName("sub_total")
    private String sub_total;
    @SerializedName("formated_sub_total")
    private String formated_sub_total;
    /**
     * This is already formatted for display with its sign and currency, e.g. "- EGP 1.00". No raw
     * discount amount is mapped in this class.
     */
    @SerializedName("formated_discount")
    private String formated_discount;
    /**
     * This is free text, such as "1 : 2" in the sample, kept exactly as sent; nothing here parses
     * it.
     */
    @SerializedName("estimated_delivery")
    private String estimated_delivery;
    /**
     * This is null rather than empty when the key is missing; each element is a cart line.
     */
    @SerializedName("items")
    private ArrayList<ItemsListInMyCartItemsModel> items;
    @SerializedName("selected_shipping_rate")
    private PrepareOrderSelectedShippingRateModel selected_shipping_rate;
    @SerializedName("shipping_address")
    private PrepareOrderSelectedShippingAddress shipping_address;
    /**
     * Holds the free-shipping status, threshold and remaining amount; it is null when the key is
     * absent.
     */
    @SerializedName("freeShipping")
    private PrepareOrderFreeShipping freeShipping;

    public PrepareOrderCartModel() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCoupon_code() {
        return coupon_code;
    }

    public void setCoupon_code(String coupon_code) {
        this.coupon_code = coupon_code;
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

    public String getFormated_discount() {
        return formated_discount;
    }

    public void setFormated_discount(String formated_discount) {
        this.formated_discount = formated_discount;
    }

    public String getEstimated_delivery() {
        return estimated_delivery;
    }

    public void setEstimated_delivery(String estimated_delivery) {
        this.estimated_delivery = estimated_delivery;
    }

    public ArrayList<ItemsListInMyCartItemsModel> getItems() {
        return items;
    }

    public void setItems(ArrayList<ItemsListInMyCartItemsModel> items) {
        this.items = items;
    }

    public PrepareOrderSelectedShippingRateModel getSelected_shipping_rate() {
        return selected_shipping_rate;
    }

    public void setSelected_shipping_rate(PrepareOrderSelectedShippingRateModel selected_shipping_rate) {
        this.selected_shipping_rate = selected_shipping_rate;
    }

    public PrepareOrderSelectedShippingAddress getShipping_address() {
        return shipping_address;
    }

    public void setShipping_address(PrepareOrderSelectedShippingAddress shipping_address) {
        this.shipping_address = shipping_address;
    }

    public PrepareOrderFreeShipping getFreeShipping() {
        return freeShipping;
    }

    public void setFreeShipping(PrepareOrderFreeShipping freeShipping) {
        this.freeShipping = freeShipping;
    }
}
