/*
 * Response data for the help form. Gson maps subjects into a list of
 * GetSubjectsForHelpSubjectsArrayModel and orders into a list of plain strings. Either list is
 * null when its key is absent, and the getters return the stored lists themselves.
 */
package com.dravedor.el_bait.Network.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GetSubjectsForHelpDataModel implements Serializable {

    @SerializedName("subjects")
    private ArrayList<GetSubjectsForHelpSubjectsArrayModel> subjects;
    @SerializedName("orders")
    private ArrayList<String> orders;

    public ArrayList<GetSubjectsForHelpSubjectsArrayModel> getSubjects() {
        return subjects;
    }

    public void setSubjects(ArrayList<GetSubjectsForHelpSubjectsArrayModel> subjects) {
        this.subjects = subjects;
    }

    public ArrayList<String> getOrders() {
        return orders;
    }

    public void setOrders(ArrayList<String> orders) {
        this.orders = orders;
    }
}
