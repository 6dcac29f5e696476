package com.dravedor.el_bait.Network.Models.ProductsAttachedToCategories;

import java.io.Serializable;

/**
 * The "links" object of a paged reply. Nothing reads it, so Gson drops its keys.
 */
public class LinksForPagination implements Serializable {
}
