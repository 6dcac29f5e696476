/*
 * Summary of a product's reviews decoded by Gson: counts and the average as strings, the per-star
 * breakdown in a PercentageRatingModel, and a list of top reviews reusing
 * AllReviewsDataArrayModel.
 */
package com.dravedor.el_bait.Network.Models.ProductDetails;

import com.google.gson.annotations.SerializedName;
import com.dravedor.el_bait.Network.Models.AllReviewsDataArrayModel;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductDetailsReviewsModel implements Serializable {

    /**
     * total, total_rating and average_rating stay strings, so drawing star bars or comparing
     * values requires parsing, and a missing key leaves null.
     */
    @SerializedName("total")
    private String total;

    @SerializedName("total_rating")
    private String total_rating;

    @SerializedName("average_rating")
    private String average_rating;

    /**
     * Null when the response carries no percentage object.
     */
    @SerializedName("percentage")
    private PercentageRatingModel percentage;

    /**
     * The list is returned as stored, not copied, and is null when the key is missing.
     */
    @SerializedName("top_reviews")
    private ArrayList<AllReviewsDataArrayModel> top_reviews;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotal_rating() {
        return total_rating;
    }

    public void setTotal_rating(String total_rating) {
        this.total_rating = total_rating;
    }

    public String getAverage_rating() {
        return average_rating;
    }

    public void setAverage_rating(String average_rating) {
        this.average_rating = average_rating;
    }

    public PercentageRatingModel getPercentage() {
        return percentage;
    }

    public void setPercentage(PercentageRatingModel percentage) {
        this.percentage = percentage;
    }

    public ArrayList<AllReviewsDataArrayModel> getTop_reviews() {
        return top_reviews;
    }

    public void setTop_reviews(ArrayList<AllReviewsDataArrayModel> top_reviews) {
        this.top_reviews = top_reviews;
    }
}
