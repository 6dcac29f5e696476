package com.dravedor.el_bait.Network.Responses;

import com.google.gson.annotations.SerializedName;
import com.dravedor.el_bait.General.Core.Models.Status;
import com.dravedor.el_bait.Network.Models.ProductsAttachedToCategories.LinksForPagination;
import com.dravedor.el_bait.Network.Models.ProductsAttachedToCategories.ListProductAttachedToCategoryDataArrayModel;
import com.dravedor.el_bait.Network.Models.ProductsAttachedToCategories.MetaForPagination;

import java.io.Serializable;
import java.util.ArrayList;

//listProductAttachedToCategoryResponse implements serializable and contains the following attrs:
//1) status: attr of type status.
//2) data: arrayList of listProductAttachedToCategoryDataArrayModel that contains the data of the products response.
//3) links: the pagination links of the response.
//4) meta: the pagination information of the response.

public class ListProductAttachedToCategoryResponse implements Serializable {



    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    /**
     * Keys come from the annotations; a key the JSON lacks leaves its field null rather than
     * failing the parse.
     */
    @SerializedName("status")
    private Status status;

    /**
     * The list returned by getData and the one passed to setData are stored as is, so callers
     * share it with this object.
     */
    @SerializedName("data")
    private ArrayList<ListProductAttachedToCategoryDataArrayModel> data;

    @SerializedName("links")
    private LinksForPagination links;

    /**
     * Serializing this response also serializes status, links and meta, so each of those types has
     * to implement Serializable.
     */
    @SerializedName("meta")
    private MetaForPagination meta;


    /**
     * @return The data
     */
    public ArrayList<ListProductAttachedToCategoryDataArrayModel> getData() {
        return data;
    }

    /**
     * @param data The data
     */
    public void setData(ArrayList<ListProductAttachedToCategoryDataArrayModel> data) {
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
