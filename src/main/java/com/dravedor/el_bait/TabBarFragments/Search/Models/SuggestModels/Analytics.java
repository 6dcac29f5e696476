/*
 * Maps the JSON "analytics" object, keeping its "category_id" array as a list of untyped values.
 */
package com.dravedor.el_bait.TabBarFragments.Search.Models.SuggestModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Analytics {

    /**
     * Starts as null and stays null when the JSON has no "category_id" key; Gson reads JSON
     * numbers in an Object list as Double.
     */
    @SerializedName("category_id")
    @Expose
    private List<Object> categoryId = null;

    public List<Object> getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(List<Object> categoryId) {
        this.categoryId = categoryId;
    }

}
