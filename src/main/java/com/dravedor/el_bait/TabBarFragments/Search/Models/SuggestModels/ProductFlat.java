/*
 * Maps the "product_flat" JSON object of a hit: a count of exact hits and a Facets block holding
 * match and analytics details.
 */
package com.dravedor.el_bait.TabBarFragments.Search.Models.SuggestModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductFlat {

    /**
     * A boxed Integer, so a missing "exact_nb_hits" key leaves null rather than zero.
     */
    @SerializedName("exact_nb_hits")
    @Expose
    private Integer exactNbHits;
    @SerializedName("facets")
    @Expose
    private Facets facets;

    public Integer getExactNbHits() {
        return exactNbHits;
    }

    public void setExactNbHits(Integer exactNbHits) {
        this.exactNbHits = exactNbHits;
    }

    public Facets getFacets() {
        return facets;
    }

    public void setFacets(Facets facets) {
        this.facets = facets;
    }

}
