package com.dravedor.el_bait.Network.Responses;

import com.google.gson.annotations.SerializedName;
import com.dravedor.el_bait.General.Core.Models.Status;
import com.dravedor.el_bait.Network.Models.ListCategoryDataArrayModel;
import com.dravedor.el_bait.Network.Models.ProductsAttachedToCategories.LinksForPagination;
import com.dravedor.el_bait.Network.Models.ProductsAttachedToCategories.MetaForPagination;

import java.io.Serializable;
import java.util.ArrayList;

//listCategoryResponse implements serializable and contains the following attrs:
//1) status: attr of type status.
//2) data: arrayList of listCategoryDataArrayModel that contains the data of the response.
//3) links: the pagination links of the response.
//4) meta: the pagination information of the response.

public class ListCategoryResponse implements Serializable {



    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    /**
     * Each JSON key is taken from the annotation, so renaming a field is harmless, but changing
     * the string leaves that value null without any error.
     */
    @SerializedName("status")
    private Status status;

    /**
     * getData hands back this list itself, not a copy, and it is null if the server omits the key.
     */
    @SerializedName("data")
    private ArrayList<ListCategoryDataArrayModel> data;

    @SerializedName("links")
    private LinksForPagination links;

    /**
     * links and meta must be Serializable types for this class to serialize.
     */
    @SerializedName("meta")
    private MetaForPagination meta;


    /**
     * @return The data
     */
    public ArrayList<ListCategoryDataArrayModel> getData() {
        return data;
    }

    /**
     * @param data The data
     */
    public void setData(ArrayList<ListCategoryDataArrayModel> data) {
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
