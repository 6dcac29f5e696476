package com.dravedor.el_bait.Network.Models.ProductDetails;

/**
 * A star bucket; the same object as FiveStarsRatingModel (count, percentage).
 */
public class FourStarsRatingModel extends FiveStarsRatingModel {
}
