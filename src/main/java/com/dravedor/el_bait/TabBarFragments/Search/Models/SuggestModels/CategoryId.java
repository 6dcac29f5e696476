package com.dravedor.el_bait.TabBarFragments.Search.Models.SuggestModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One facet value of exact_matches.category_id: a category the suggestion matches.
 */
public class CategoryId {
    @SerializedName("value")
    @Expose
    private String value;

    public String getValue() {
        return value;
    }
}
