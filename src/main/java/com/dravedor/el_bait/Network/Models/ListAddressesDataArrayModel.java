/*
 * Maps one saved address from the server into read-only fields with no setters, so an address only
 * changes when a new reply is parsed. Gson fills each field from the key in its annotation, and
 * any key missing from the JSON leaves its field null.
 */
package com.dravedor.el_bait.Network.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One saved address. address1 is a list of street lines; the screens show the first.
 */
public class ListAddressesDataArrayModel implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("location_name")
    private String location_name;
    /**
     * This is a list rather than one string; getAddress1 returns this same list, so a caller that
     * changes it changes the model, and it is null when the key is absent.
     */
    @SerializedName("address1")
    private ArrayList<String> address1;
    @SerializedName("building_no")
    private String building_no;
    @SerializedName("floor_no")
    private String floor_no;
    @SerializedName("flat_no")
    private String flat_no;
    @SerializedName("city")
    private String city;
    @SerializedName("country")
    private String country;
    @SerializedName("country_name")
    private String country_name;
    @SerializedName("details")
    private String details;

    public String getId() {
        return id;
    }

    public String getLocation_name() {
        return location_name;
    }

    public ArrayList<String> getAddress1() {
        return address1;
    }

    public String getBuilding_no() {
        return building_no;
    }

    public String getFloor_no() {
        return floor_no;
    }

    public String getFlat_no() {
        return flat_no;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getCountry_name() {
        return country_name;
    }

    public String getDetails() {
        return details;
    }
}
