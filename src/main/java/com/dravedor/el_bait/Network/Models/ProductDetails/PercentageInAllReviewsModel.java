package com.dravedor.el_bait.Network.Models.ProductDetails;

/**
 * The "percentage" object of the all-reviews reply: the product's review summary, the same object as
 * ProductDetailsReviewsModel, whose getPercentage() holds the star buckets.
 */
public class PercentageInAllReviewsModel extends ProductDetailsReviewsModel {
}
