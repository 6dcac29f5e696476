package com.dravedor.el_bait.Network.Models.ProductsAttachedToCategories;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The "meta" object of a paged reply. last_page and total arrive as numbers or text; both are read as
 * text and last_page is parsed with Integer.parseInt.
 */
public class MetaForPagination implements Serializable {
    @SerializedName("last_page")
    private String last_page;
    @SerializedName("total")
    private String total;

    public String getLast_page() {
        return last_page;
    }

    public String getTotal() {
        return total;
    }
}
