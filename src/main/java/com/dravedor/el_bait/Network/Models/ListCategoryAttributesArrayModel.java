package com.dravedor.el_bait.Network.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One filter attribute of a category. swatch_type "color" shows colour circles and "slider" the
 * price range; any other value shows text options. isSelected is local state, not sent by the server.
 */
public class ListCategoryAttributesArrayModel implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private String name;
    @SerializedName("swatch_type")
    private String swatch_type;
    @SerializedName("options")
    private ArrayList<ListCategoryOptionArrayModel> options;
    private boolean isSelected = false;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getSwatch_type() {
        return swatch_type;
    }

    public ArrayList<ListCategoryOptionArrayModel> getOptions() {
        return options;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
