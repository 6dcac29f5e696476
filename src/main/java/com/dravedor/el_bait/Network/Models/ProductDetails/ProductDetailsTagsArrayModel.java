package com.dravedor.el_bait.Network.Models.ProductDetails;

import com.dravedor.el_bait.Network.Models.ExploreModels.ExploreProductsTagsArrayModel;

/**
 * A tag on the product details screen; the same object as ExploreProductsTagsArrayModel (text, color).
 */
public class ProductDetailsTagsArrayModel extends ExploreProductsTagsArrayModel {
}
