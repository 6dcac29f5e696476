package com.dravedor.el_bait.Network.Models.MultipleCountries;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One channel (country). "hostname" is the server root that becomes the BaseUrl; "code" is sent as
 * the channel parameter of later calls.
 */
public class MultipleCountryDataArrayModel implements Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private String name;
    @SerializedName("hostname")
    private String hostname;
    @SerializedName("logo_url")
    private String logoUrl;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getHostname() {
        return hostname;
    }

    public String getLogoUrl() {
        return logoUrl;
    }
}
