/*
 * One option of a category, read by Gson from admin_name, id, label and swatch_value. It also
 * keeps a selection flag that is set in the app rather than mapped to a named JSON key.
 */
package com.dravedor.el_bait.Network.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ListCategoryOptionArrayModel implements Serializable {
    @SerializedName("admin_name")
    private String admin_name;
    @SerializedName("id")
    private String id;
    @SerializedName("label")
    private String label;
    @SerializedName("swatch_value")
    private String swatch_value;
    /**
     * The flag starts false on each new instance, and setSelected and isSelected are its only
     * accessors. Selection state lives in this object, so an object parsed again from the response
     * starts unselected.
     */
    private boolean isSelected=false;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAdmin_name() {
        return admin_name;
    }

    public void setAdmin_name(String admin_name) {
        this.admin_name = admin_name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getSwatch_value() {
        return swatch_value;
    }

    public void setSwatch_value(String swatch_value) {
        this.swatch_value = swatch_value;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
