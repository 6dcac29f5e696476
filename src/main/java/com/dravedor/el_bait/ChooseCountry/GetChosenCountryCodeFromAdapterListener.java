/*
 * Callback through which the country adapter reports a tapped row's code, name and hostname.
 */
package com.dravedor.el_bait.ChooseCountry;

public interface GetChosenCountryCodeFromAdapterListener {
    public void getCountryCode(String countryCode,String name,String hostname);
}
