/*
 * Holds the extra detail for one cart line as Gson reads it from the JSON shown below: the product
 * id, the quantity, whether the product is configurable, the chosen option, and a nested
 * attributes object. @SerializedName binds each field to its JSON key. You can rename a field
 * safely, but changing the annotation string breaks the mapping. The no-argument constructor and
 * plain setters let Gson or callers fill the object. Java serialization of it succeeds only if the
 * nested attributes type is Serializable too.
 */
package com.dravedor.el_bait.Network.Models.MyCart;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Object Model :
 * {
 * "product_id": "1",
 * "quantity": "1",
 * "is_configurable": false,
 * "selected_configurable_option": "9",
 * "super_attribute": null,
 * "attributes": {
 * "color": {
 * "image": null,
 * "value": "Green"
 * },
 * "storage_size": {
 * "image": null,
 * "value": "512 GB"
 * }
 * }
 * }
 **/

public class ItemsListInMyCartAdditionalModel implements Serializable {
    @SerializedName("product_id")
    private String product_id;
    /**
     * Quantity arrives as text such as "1", so callers must parse it before arithmetic; for
     * example, Integer.parseInt("1") gives 1. A missing key leaves null.
     */
    @SerializedName("quantity")
    private String quantity;
    /**
     * This is a primitive boolean, so a missing or JSON-null key leaves false rather than null.
     */
    @SerializedName("is_configurable")
    private boolean is_configurable;
    @SerializedName("selected_configurable_option")
    private String selected_configurable_option;
    @SerializedName("super_attribute")
    private String super_attribute;
    /**
     * This is null when the JSON has no attributes key, so callers must check it before reading
     * colour or storage size.
     */
    @SerializedName("attributes")
    private ItemsListInMyCartAttributesModel attributes;

    public ItemsListInMyCartAdditionalModel() {
    }


    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public boolean isIs_configurable() {
        return is_configurable;
    }

    public void setIs_configurable(boolean is_configurable) {
        this.is_configurable = is_configurable;
    }

    public String getSelected_configurable_option() {
        return selected_configurable_option;
    }

    public void setSelected_configurable_option(String selected_configurable_option) {
        this.selected_configurable_option = selected_configurable_option;
    }

    public String getSuper_attribute() {
        return super_attribute;
    }

    public void setSuper_attribute(String super_attribute) {
        this.super_attribute = super_attribute;
    }

    public ItemsListInMyCartAttributesModel getAttributes() {
        return attributes;
    }

    public void setAttributes(ItemsListInMyCartAttributesModel attributes) {
        this.attributes = attributes;
    }
}
