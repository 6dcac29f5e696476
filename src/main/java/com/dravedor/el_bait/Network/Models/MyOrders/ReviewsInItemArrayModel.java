package com.dravedor.el_bait.Network.Models.MyOrders;

import com.dravedor.el_bait.Network.Models.AllReviewsDataArrayModel;

/**
 * The customer's review of an ordered item; the same object as AllReviewsDataArrayModel.
 */
public class ReviewsInItemArrayModel extends AllReviewsDataArrayModel {
}
