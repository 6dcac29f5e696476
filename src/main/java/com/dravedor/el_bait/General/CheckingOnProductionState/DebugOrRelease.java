/*
 * Reports whether the live Retrofit base URL matches a fixed production address, so
 * ApiClient.getClient must have built retrofit first.
 */
package com.dravedor.el_bait.General.CheckingOnProductionState;

import com.dravedor.el_bait.General.RestClient.ApiClient;

public class DebugOrRelease {
    public static boolean isOnProductionMood() {
        String productionURL = "https://api.production.example/api/v2/";
        String CurrentUrl = String.valueOf(ApiClient.retrofit.baseUrl().uri());
        return productionURL.matches(CurrentUrl);

    }


}
