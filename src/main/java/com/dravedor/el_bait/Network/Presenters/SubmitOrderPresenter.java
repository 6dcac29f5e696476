/*
 * Submits an order with the given parameters and reports the StatusResponse, or null, to the
 * listener exactly once.
 */
package com.dravedor.el_bait.Network.Presenters;

import com.dravedor.el_bait.General.Core.Responses.StatusResponse;
import com.dravedor.el_bait.General.RestClient.ApiClient;
import com.dravedor.el_bait.General.RestClient.ApiInterface;
import com.dravedor.el_bait.Network.Listeners.SubmitOrderListener;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubmitOrderPresenter {
    public void getSubmitOrder(final SubmitOrderListener submitOrderListener, Map<String, String> params) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The first argument of SubmitOrder is passed as null, so params alone carry the order
        // data.
        Call<StatusResponse> call = apiInterface.SubmitOrder(null, params);
        call.enqueue(new Callback<StatusResponse>() {
            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                // Callers switch on the status code of this result; a null result covers both
                // non-2xx answers, whose body() is null, and request failures.
                StatusResponse submitOrderResponse = response.body();
                submitOrderListener.didSubmitOrderLoaded(submitOrderResponse);
            }

            @Override
            public void onFailure(Call<StatusResponse> call, Throwable t) {
                submitOrderListener.didSubmitOrderLoaded(null);
            }
        });
    }
}
