package com.dravedor.el_bait.Network.Responses;

import com.google.gson.annotations.SerializedName;
import com.dravedor.el_bait.General.Core.Models.Status;
import com.dravedor.el_bait.Network.Models.ProductsAttachedToCategories.LinksForPagination;
import com.dravedor.el_bait.Network.Models.ProductsAttachedToCategories.MetaForPagination;
import com.dravedor.el_bait.Network.Models.WishListDataArrayModel;

import java.io.Serializable;
import java.util.ArrayList;

//Wishlistresponse returns the data of the wishlist,
//it implements serializable and has the following attrs:
//1) status of type status
//2) data: array list of wishListDataArrayModel that holds the data of the wishlist.
//3) links of type LinksForPagination, the pagination links of the response.
//4) meta of type MetaForPagination, the pagination information of the response.

public class WishListResponse implements Serializable {



    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    /**
     * The annotated strings are the JSON keys, and a mismatch leaves the field null with no error.
     */
    @SerializedName("status")
    private Status status;

    /**
     * The list is stored and returned by reference, and it is null when the response has no data
     * key.
     */
    @SerializedName("data")
    private ArrayList<WishListDataArrayModel> data;

    @SerializedName("links")
    private LinksForPagination links;

    /**
     * meta and links must also be Serializable, or serializing the wish list throws
     * NotSerializableException.
     */
    @SerializedName("meta")
    private MetaForPagination meta;


    /**
     * @return The data
     */
    public ArrayList<WishListDataArrayModel> getData() {
        return data;
    }

    /**
     * @param data The data
     */
    public void setData(ArrayList<WishListDataArrayModel> data) {
        this.data = data;
    }

    /**
     * @return The links
     */
    public LinksForPagination getLinks() {
        return links;
    }

    /**
     * @param links The links
     */
    public void setLinks(LinksForPagination links) {
        this.links = links;
    }

    /**
     * @return The meta
     */
    public MetaForPagination getMeta() {
        return meta;
    }

    /**
     * @param meta The meta
     */
    public void setMeta(MetaForPagination meta) {
        this.meta = meta;
    }

}
