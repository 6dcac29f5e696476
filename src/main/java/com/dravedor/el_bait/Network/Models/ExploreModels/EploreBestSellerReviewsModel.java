package com.dravedor.el_bait.Network.Models.ExploreModels;

import com.dravedor.el_bait.Network.Models.ProductDetails.ProductDetailsReviewsModel;

/**
 * The "reviews" object of a product card; the same object as ProductDetailsReviewsModel.
 */
public class EploreBestSellerReviewsModel extends ProductDetailsReviewsModel {
}
