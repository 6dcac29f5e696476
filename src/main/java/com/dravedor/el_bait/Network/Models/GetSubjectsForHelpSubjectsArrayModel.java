/*
 * Maps one help subject from the server and carries a selection flag that the screen sets and
 * reads.
 */
package com.dravedor.el_bait.Network.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One help subject. isSelected is local state, not sent by the server.
 */
public class GetSubjectsForHelpSubjectsArrayModel implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    /**
     * Gson builds the object through the default constructor, so this starts false; with no
     * annotation, Gson matches it by the field name isSelected.
     */
    private boolean isSelected = false;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
