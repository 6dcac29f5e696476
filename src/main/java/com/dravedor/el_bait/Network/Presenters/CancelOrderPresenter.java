/*
 * Cancels an order by id through an asynchronous call and reports the response, or null, through
 * the listener's isOrderCanceled callback.
 */
package com.dravedor.el_bait.Network.Presenters;

import com.dravedor.el_bait.General.RestClient.ApiClient;
import com.dravedor.el_bait.General.RestClient.ApiInterface;
import com.dravedor.el_bait.Network.Listeners.CancelOrderListener;
import com.dravedor.el_bait.Network.Responses.CancelOrderResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CancelOrderPresenter {
    public void cancelOrder(CancelOrderListener cancelOrderListener, String id, Map<String, String> params) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        // The id goes as its own argument, apart from the params map.
        Call<CancelOrderResponse> call = apiInterface.cancelOrder(id, params);

        call.enqueue(new Callback<CancelOrderResponse>() {
            @Override
            public void onResponse(Call<CancelOrderResponse> call, Response<CancelOrderResponse> response) {
                // For an error reply body() is null, so a refused cancellation arrives as null,
                // not as a status.
                CancelOrderResponse cancelOrderResponse = response.body();
                cancelOrderListener.isOrderCanceled(cancelOrderResponse);
            }

            @Override
            public void onFailure(Call<CancelOrderResponse> call, Throwable t) {
                // A network or conversion failure gives the same null, leaving the listener no way
                // to tell the two cases apart.
                cancelOrderListener.isOrderCanceled(null);
            }
        });
    }
}
