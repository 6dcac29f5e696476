package com.dravedor.el_bait.Network.Responses;

import com.google.gson.annotations.SerializedName;
import com.dravedor.el_bait.General.Core.Models.Status;
import com.dravedor.el_bait.Network.Models.AllReviewsDataArrayModel;
import com.dravedor.el_bait.Network.Models.ProductDetails.PercentageInAllReviewsModel;
import com.dravedor.el_bait.Network.Models.ProductsAttachedToCategories.LinksForPagination;
import com.dravedor.el_bait.Network.Models.ProductsAttachedToCategories.MetaForPagination;

import java.io.Serializable;
import java.util.ArrayList;

//allReviewsResponse implements serializable and contains the following attrs:
//1) status: attr of type status.
//2) data: arrayList of allReviewsDataArrayModel that contains the data of the AllReviewsResponse.
//3) links: the pagination links of the response.
//4) meta: the pagination information of the response.
//5) percentage: attr of type percentageInAllReviewsModel that contains the percentage of the all reviews.

public class AllReviewsResponse implements Serializable {


    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    /**
     * Gson fills each field from the JSON key named here, not from the field name, so fields can
     * be renamed but the keys must stay as the server sends them.
     */
    @SerializedName("status")
    private Status status;

    /**
     * This is left null when the key is missing from the JSON; getData returns this same list, so
     * edits by a caller change the response.
     */
    @SerializedName("data")
    private ArrayList<AllReviewsDataArrayModel> data;

    @SerializedName("links")
    private LinksForPagination links;

    @SerializedName("meta")
    private MetaForPagination meta;

    /**
     * Like every field, this type must itself be Serializable, or Java serialization of the
     * response throws NotSerializableException.
     */
    @SerializedName("percentage")
    private PercentageInAllReviewsModel percentage;


    /**
     * @return The data
     */
    public ArrayList<AllReviewsDataArrayModel> getData() {
        return data;
    }

    /**
     * @param data The data
     */
    public void setData(ArrayList<AllReviewsDataArrayModel> data) {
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

    /**
     * @return The percentage
     */
    public PercentageInAllReviewsModel getPercentage() {
        return percentage;
    }

    /**
     * @param percentage The percentage
     */
    public void setPercentage(PercentageInAllReviewsModel percentage) {
        this.percentage = percentage;
    }

}
