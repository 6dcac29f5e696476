/*
 * Prepares an order asynchronously from a fields map and a params map and passes the decoded reply
 * to the listener.
 */
package com.dravedor.el_bait.Network.Presenters;

import com.dravedor.el_bait.General.RestClient.ApiClient;
import com.dravedor.el_bait.General.RestClient.ApiInterface;
import com.dravedor.el_bait.Network.Listeners.PrepareOrderListener;
import com.dravedor.el_bait.Network.Responses.PrepareOrderResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrepareOrderPresenter {
    public void getPrepareOrder(final PrepareOrderListener prepareOrderListener, Map<String, String> fields, Map<String, String> params) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // fields and params go to PrepareOrder in that order; how each is encoded is fixed by the
        // ApiInterface declaration.
        Call<PrepareOrderResponse> call = apiInterface.PrepareOrder(fields,params);
        call.enqueue(new Callback<PrepareOrderResponse>() {
            @Override
            public void onResponse(Call<PrepareOrderResponse> call, Response<PrepareOrderResponse> response) {
                // Null for a non-2xx reply, so an HTTP error and a transport failure look the same
                // to the listener.
                PrepareOrderResponse prepareOrderResponse = response.body();
                prepareOrderListener.didPrepareOrderLoaded(prepareOrderResponse);
            }

            @Override
            public void onFailure(Call<PrepareOrderResponse> call, Throwable t) {
                // Called when no HTTP reply was obtained or the body could not be converted.
                prepareOrderListener.didPrepareOrderLoaded(null);
            }
        });
    }
}
