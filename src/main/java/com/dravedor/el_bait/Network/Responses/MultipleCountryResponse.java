package com.dravedor.el_bait.Network.Responses;

import com.google.gson.annotations.SerializedName;
import com.dravedor.el_bait.General.Core.Models.Status;
import com.dravedor.el_bait.Network.Models.MultipleCountries.MultipleCountryDataArrayModel;
import com.dravedor.el_bait.Network.Models.ProductsAttachedToCategories.LinksForPagination;
import com.dravedor.el_bait.Network.Models.ProductsAttachedToCategories.MetaForPagination;

import java.io.Serializable;
import java.util.ArrayList;

//Multiplecountryresponse implements serializable and contains the following attrs:
//1) status: attr of type status.
//2) data: arraylist of multipleCountryDataArrayModel that contains the data of the multiple countries.
//3) links: the pagination links of the response.
//4) meta: the pagination information of the response.


public class MultipleCountryResponse implements Serializable {



    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    /**
     * Gson binds by the annotated key, so the JSON name and the Java name may differ; only the
     * string must match the server.
     */
    @SerializedName("status")
    private Status status;

    /**
     * This is null when the key is absent; getData and setData share the list with callers instead
     * of copying it.
     */
    @SerializedName("data")
    private ArrayList<MultipleCountryDataArrayModel> data;

    @SerializedName("links")
    private LinksForPagination links;

    /**
     * Every field type must be Serializable for Java serialization of this object to succeed.
     */
    @SerializedName("meta")
    private MetaForPagination meta;


    /**
     * @return The data
     */
    public ArrayList<MultipleCountryDataArrayModel> getData() {
        return data;
    }

    /**
     * @param data The data
     */
    public void setData(ArrayList<MultipleCountryDataArrayModel> data) {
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
