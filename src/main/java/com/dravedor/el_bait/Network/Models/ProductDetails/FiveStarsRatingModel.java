package com.dravedor.el_bait.Network.Models.ProductDetails;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One star bucket of a review summary: how many reviews gave it and their share in percent, which
 * is used as the layout weight of its bar.
 */
public class FiveStarsRatingModel implements Serializable {
    @SerializedName("count")
    private int count;
    @SerializedName("percentage")
    private float percentage;

    public int getCount() {
        return count;
    }

    public float getPercentage() {
        return percentage;
    }
}
