/*
 * Maps a JSON "facets" object into two nested models, reading the "exact_matches" part as
 * ExactMatches and the "analytics" part as Analytics.
 */
package com.dravedor.el_bait.TabBarFragments.Search.Models.SuggestModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Facets {

    /**
     * Either field stays null when its key is missing from the JSON, so callers should check
     * before reading into it.
     */
    @SerializedName("exact_matches")
    @Expose
    private ExactMatches exactMatches;
    @SerializedName("analytics")
    @Expose
    private Analytics analytics;

    public ExactMatches getExactMatches() {
        return exactMatches;
    }

    public void setExactMatches(ExactMatches exactMatches) {
        this.exactMatches = exactMatches;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public void setAnalytics(Analytics analytics) {
        this.analytics = analytics;
    }

}
