package com.dravedor.el_bait.Network.Models.MyCart;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Object Model :
 * "data": {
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
 * }
 **/

public class PrepareOrderDataModel implements Serializable {
    /**
     * Unwraps the "data" object. getCart returns null when the response has no cart key or sends
     * it as null.
     */
    @SerializedName("cart")
    private PrepareOrderCartModel cart;

    public PrepareOrderDataModel() {
    }

    public PrepareOrderCartModel getCart() {
        return cart;
    }

    public void setCart(PrepareOrderCartModel cart) {
        this.cart = cart;
    }
}
