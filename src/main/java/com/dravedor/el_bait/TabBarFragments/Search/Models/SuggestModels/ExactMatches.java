/*
 * Gson model of the "category_id" list. getCategoryId() returns null when the reply has no such
 * key.
 */
package com.dravedor.el_bait.TabBarFragments.Search.Models.SuggestModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExactMatches {
    @SerializedName("category_id")
    @Expose
    private List<CategoryId> categoryId = null;

    public List<CategoryId> getCategoryId() {
        return categoryId;
    }
}
