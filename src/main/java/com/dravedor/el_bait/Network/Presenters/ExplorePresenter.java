/*
 * Loads the explore data with one asynchronous call keyed by params and hands the ExploreResponse,
 * or null, to the listener.
 */
package com.dravedor.el_bait.Network.Presenters;

import com.dravedor.el_bait.General.RestClient.ApiClient;
import com.dravedor.el_bait.General.RestClient.ApiInterface;
import com.dravedor.el_bait.Network.Listeners.ExploreListener;
import com.dravedor.el_bait.Network.Responses.ExploreResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExplorePresenter {
    public void getExplore(ExploreListener exploreListener, Map<String, String> params) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        // Only the params map shapes the request; no id or body is sent.
        Call<ExploreResponse> call = apiInterface.Explore(params);

        //Fetch all of the Explore at Once
        call.enqueue(new Callback<ExploreResponse>() {
            @Override
            public void onResponse(Call<ExploreResponse> call, Response<ExploreResponse> response) {
                // Null whenever the reply is not 2xx, because Retrofit gives no body then, so a
                // server error looks like a missing result.
                ExploreResponse exploreResponse = response.body();
                exploreListener.didExploreLoaded(exploreResponse);
            }

            @Override
            public void onFailure(Call<ExploreResponse> call, Throwable t) {
                // Failures before any reply, such as network or conversion errors, also send null
                // to the same callback.
                exploreListener.didExploreLoaded(null);
            }
        });
    }
}
