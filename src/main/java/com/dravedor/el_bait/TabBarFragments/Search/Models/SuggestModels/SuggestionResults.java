/*
 * Gson model of a suggestion reply, shaped like the search reply: hits, total hit count and page
 * count.
 */
package com.dravedor.el_bait.TabBarFragments.Search.Models.SuggestModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SuggestionResults {
    @SerializedName("hits")
    @Expose
    private List<Hit> hits = null;

    @SerializedName("nbHits")
    @Expose
    private Integer nbHits;

    @SerializedName("nbPages")
    @Expose
    private Integer nbPages;

    /**
     * The field starts as null, so this returns null when the reply has no "hits" key.
     */
    public List<Hit> getHits() {
        return hits;
    }

    public Integer getNbHits() {
        return nbHits;
    }

    public Integer getNbPages() {
        return nbPages;
    }
}
