package com.dravedor.el_bait.Network.Models.ExploreModels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One deal of the Explore tab. "percentage" is the discount shown as "<percentage>% ".
 */
public class ExploreDealsArrayModel implements Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;
    @SerializedName("percentage")
    private String percentage;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getPercentage() {
        return percentage;
    }
}
