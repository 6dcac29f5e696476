/*
 * Describes the free-shipping offer attached to a cart: its status, the minimum amount, how much
 * is still remaining, and a ready-made message. Each amount comes in both raw and display form.
 * Gson sets every field from its matching key and leaves null any key the server omits.
 */
package com.dravedor.el_bait.Network.Models.MyCart;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Object Model :
 * "freeShipping": {
 * "status": "inactive",
 * "minimum_amount": "200.00",
 * "formated_minimum_amount": "EGP 200.00",
 * "remaining_amount": "188.00",
 * "formated_remaining_amount": "EGP 188.00",
 * "message": "Purchase more 188.00 EGP to be able to have a free shipping"
 * }
 **/
public class PrepareOrderFreeShipping implements Serializable {
    /**
     * This is text such as "inactive". No enum constrains the values, so callers compare it as a
     * plain string.
     */
    @SerializedName("status")
    private String status;
    /**
     * The raw amount is text, e.g. "200.00"; parse it with new BigDecimal before comparing it with
     * a cart total.
     */
    @SerializedName("minimum_amount")
    private String minimum_amount;
    @SerializedName("formated_minimum_amount")
    private String formated_minimum_amount;
    /**
     * This is raw text such as "188.00" and must be parsed before arithmetic; the formated_ twin
     * below is the display form.
     */
    @SerializedName("remaining_amount")
    private String remaining_amount;
    @SerializedName("formated_remaining_amount")
    private String formated_remaining_amount;
    /**
     * This is a full sentence from the server, shown as it is; nothing here builds it from the
     * amount fields.
     */
    @SerializedName("message")
    private String message;

    public PrepareOrderFreeShipping() {
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMinimum_amount() {
        return minimum_amount;
    }

    public void setMinimum_amount(String minimum_amount) {
        this.minimum_amount = minimum_amount;
    }

    public String getFormated_minimum_amount() {
        return formated_minimum_amount;
    }

    public void setFormated_minimum_amount(String formated_minimum_amount) {
        this.formated_minimum_amount = formated_minimum_amount;
    }

    public String getRemaining_amount() {
        return remaining_amount;
    }

    public void setRemaining_amount(String remaining_amount) {
        this.remaining_amount = remaining_amount;
    }

    public String getFormated_remaining_amount() {
        return formated_remaining_amount;
    }

    public void setFormated_remaining_amount(String formated_remaining_amount) {
        this.formated_remaining_amount = formated_remaining_amount;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
