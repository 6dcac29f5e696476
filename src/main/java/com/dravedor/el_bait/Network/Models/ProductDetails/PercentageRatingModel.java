/*
 * Holds the per-star breakdown of a product's ratings as decoded by Gson, with one nested object
 * per star level from five down to one, reached through the percentage field of
 * ProductDetailsReviewsModel.
 */
package com.dravedor.el_bait.Network.Models.ProductDetails;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PercentageRatingModel implements Serializable {


    /**
     * Any star key absent from the JSON leaves its field null, so any of these getters can return
     * null.
     */
    @SerializedName("five_star")
    private FiveStarsRatingModel five_star;

    @SerializedName("four_star")
    private FourStarsRatingModel four_star;

    @SerializedName("three_star")
    private ThreeStarsRatingModel three_star;

    /**
     * The JSON key is two_star while the field's type is TowStarsRatingModel; Gson binds by the
     * annotation value, so the type's name plays no part in decoding.
     */
    @SerializedName("two_star")
    private TowStarsRatingModel two_star;

    @SerializedName("one_star")
    private OneStarsRatingModel one_star;

    public FiveStarsRatingModel getFive_star() {
        return five_star;
    }

    public void setFive_star(FiveStarsRatingModel five_star) {
        this.five_star = five_star;
    }

    public FourStarsRatingModel getFour_star() {
        return four_star;
    }

    public void setFour_star(FourStarsRatingModel four_star) {
        this.four_star = four_star;
    }

    public ThreeStarsRatingModel getThree_star() {
        return three_star;
    }

    public void setThree_star(ThreeStarsRatingModel three_star) {
        this.three_star = three_star;
    }

    public TowStarsRatingModel getTwo_star() {
        return two_star;
    }

    public void setTwo_star(TowStarsRatingModel two_star) {
        this.two_star = two_star;
    }

    public OneStarsRatingModel getOne_star() {
        return one_star;
    }

    public void setOne_star(OneStarsRatingModel one_star) {
        this.one_star = one_star;
    }
}
