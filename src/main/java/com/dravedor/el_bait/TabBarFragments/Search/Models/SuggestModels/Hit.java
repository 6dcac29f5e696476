/*
 * Represents one suggestion hit from a search-suggest JSON response. It holds the suggested query
 * text, its word count and popularity, an object id, highlight data, and a "product_flat" block.
 * That block leads through ProductFlat and Facets to Analytics and its category ids. Gson fills
 * each field from the JSON key named in its @SerializedName.
 */
package com.dravedor.el_bait.TabBarFragments.Search.Models.SuggestModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Hit {

    /**
     * Counts are boxed Integers, so a missing key leaves null rather than 0, and unboxing such a
     * value throws NullPointerException.
     */
    @SerializedName("nb_words")
    @Expose
    private Integer nbWords;
    @SerializedName("popularity")
    @Expose
    private Integer popularity;
    @SerializedName("product_flat")
    @Expose
    private ProductFlat productFlat;
    @SerializedName("query")
    @Expose
    private String query;
    /**
     * The keys "objectID" and "_highlightResult" are matched literally, including case and the
     * leading underscore, unlike the snake_case keys above.
     */
    @SerializedName("objectID")
    @Expose
    private String objectID;
    @SerializedName("_highlightResult")
    @Expose
    private HighlightResult highlightResult;

    /**
     * Assigns every field exactly as passed, with no null checks.
     */
    public Hit(Integer nbWords, Integer popularity, ProductFlat productFlat, String query, String objectID, HighlightResult highlightResult) {
        this.nbWords = nbWords;
        this.popularity = popularity;
        this.productFlat = productFlat;
        this.query = query;
        this.objectID = objectID;
        this.highlightResult = highlightResult;
    }

    public Integer getNbWords() {
        return nbWords;
    }

    public void setNbWords(Integer nbWords) {
        this.nbWords = nbWords;
    }

    public Integer getPopularity() {
        return popularity;
    }

    public void setPopularity(Integer popularity) {
        this.popularity = popularity;
    }

    public ProductFlat getProductFlat() {
        return productFlat;
    }

    public void setProductFlat(ProductFlat productFlat) {
        this.productFlat = productFlat;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public String getObjectID() {
        return objectID;
    }

    public void setObjectID(String objectID) {
        this.objectID = objectID;
    }

    public HighlightResult getHighlightResult() {
        return highlightResult;
    }

    public void setHighlightResult(HighlightResult highlightResult) {
        this.highlightResult = highlightResult;
    }

}
