/*
 * Models a cart payload as Gson reads it: cart id, coupon, totals in raw and display form, line
 * items, and the chosen shipping rate, address and free-shipping status. Raw totals come as text
 * such as "11740.0000", while the formated_ fields carry ready-to-show strings such as "EGP
 * 11,740.00", so display code can use those without parsing. Any key missing from the JSON leaves
 * its field null; freeShipping, for example, is absent from the sample. There is no
 * serialVersionUID, so the JVM derives one from the fields, and adding or removing a field changes
 * it.
 */
package com.dravedor.el_bait.Network.Models.MyCart;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Object Model :
 * {
 * "id": "13",
 * "coupon_code": null,
 * "grand_total": "11740.0000",
 * "formated_grand_total": "EGP 11,740.00",
 * "sub_total": "11740.0000",
 * "formated_sub_total": "EGP 11,740.00",
 * "formated_discount": "No discount",
 * "items": [...],
 * "selected_shipping_rate": null,
 * "shipping_address": null
 * }
 **/

public class ItemsListInMyCartDataModel implements Serializable {
    /**
     * The cart id is kept as text ("13" in the sample) rather than as a number.
     */
    @SerializedName("id")
    private String id;
    /**
     * This is null when no coupon is applied, as in the sample.
     */
    @SerializedName("coupon_code")
    private String coupon_code;
    /**
     * The raw total is text; parse it before arithmetic. For example, new BigDecimal("11740.0000")
     * keeps all four decimal places exact.
     */
    @SerializedName("grand_total")
    private String grand_total;
    @SerializedName("formated_grand_total")
    private String formated_grand_total;
    @SerializedName("sub_total")
    private String sub_total;
    @SerializedName("formated_sub_total")
    private String formated_sub_total;
    @SerializedName("formated_discount")
    private String formated_discount;
    /**
     * This is null rather than an empty list when the JSON lacks an items key, so check for null
     * before iterating.
     */
    @SerializedName("items")
    private ArrayList<ItemsListInMyCartItemsModel> items;
    /**
     * This is null in the sample, where no shipping rate has been chosen yet.
     */
    @SerializedName("selected_shipping_rate")
    private PrepareOrderSelectedShippingRateModel selected_shipping_rate;
    @SerializedName("shipping_address")
    private PrepareOrderSelectedShippingAddress shipping_address;
    /**
     * This key does not appear in the sample object above, and the field stays null whenever the
     * server omits it.
     */
    @SerializedName("freeShipping")
    private PrepareOrderFreeShipping freeShipping;

    public ItemsListInMyCartDataModel() {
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
