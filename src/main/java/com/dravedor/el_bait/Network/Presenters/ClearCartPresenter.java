/*
 * Asks the server to clear the cart with the given parameters, which go to ApiInterface.ClearCart
 * as given, and calls the listener once with the StatusResponse or null.
 */
package com.dravedor.el_bait.Network.Presenters;

import com.dravedor.el_bait.General.Core.Responses.StatusResponse;
import com.dravedor.el_bait.General.RestClient.ApiClient;
import com.dravedor.el_bait.General.RestClient.ApiInterface;
import com.dravedor.el_bait.Network.Listeners.ClearCartListener;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClearCartPresenter {
    public void getClearCart(final ClearCartListener clearCartListener, Map<String, String> params) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<StatusResponse> call = apiInterface.ClearCart(params);
        // enqueue runs the request off the calling thread and returns at once, so getClearCart
        // never returns a result itself.
        call.enqueue(new Callback<StatusResponse>() {
            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                StatusResponse statusResponse = response.body();
                clearCartListener.didClearCartLoaded(statusResponse);
            }

            @Override
            public void onFailure(Call<StatusResponse> call, Throwable t) {
                // The listener gets null with no Throwable, so it cannot tell a network error from
                // a parse error.
                clearCartListener.didClearCartLoaded(null);
            }
        });
    }
}
