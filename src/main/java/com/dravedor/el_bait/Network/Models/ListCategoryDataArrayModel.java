/*
 * Maps one category from the server, including its filter attributes as nested
 * ListCategoryAttributesArrayModel objects that Gson builds from the "attributes" array.
 */
package com.dravedor.el_bait.Network.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One category. "attributes" are the filters of its product list.
 */
public class ListCategoryDataArrayModel implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("image_url")
    private String image_url;
    /**
     * getAttributes returns this same list, so selection flags set on its items stay on this
     * category object.
     */
    @SerializedName("attributes")
    private ArrayList<ListCategoryAttributesArrayModel> attributes;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage_url() {
        return image_url;
    }

    public ArrayList<ListCategoryAttributesArrayModel> getAttributes() {
        return attributes;
    }
}
