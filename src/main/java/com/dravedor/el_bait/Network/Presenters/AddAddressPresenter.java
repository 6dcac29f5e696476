/*
 * Sends an add-address request asynchronously through a Retrofit ApiInterface built from
 * ApiClient's client, and reports the outcome through the listener's single callback.
 */
package com.dravedor.el_bait.Network.Presenters;

import com.dravedor.el_bait.General.RestClient.ApiClient;
import com.dravedor.el_bait.General.RestClient.ApiInterface;
import com.dravedor.el_bait.Network.Listeners.AddAddressListener;
import com.dravedor.el_bait.Network.Responses.AddAddressResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddAddressPresenter {
    public void getAddAddress(AddAddressListener addAddressListener, Map<String, String> fields, Map<String, String> params) {
        // A fresh ApiInterface proxy is made on each call; the presenter holds no state.
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        Call<AddAddressResponse> call = apiInterface.AddAddress(fields, params);

        call.enqueue(new Callback<AddAddressResponse>() {
            @Override
            public void onResponse(Call<AddAddressResponse> call, Response<AddAddressResponse> response) {
                // Retrofit gives a null body for a non-2xx reply, so a server error reaches the
                // listener as null.
                AddAddressResponse addAddressResponse = response.body();
                addAddressListener.didAddAddressLoaded(addAddressResponse);
            }

            @Override
            public void onFailure(Call<AddAddressResponse> call, Throwable t) {
                // Transport or conversion failures also send null, so the listener cannot tell
                // them apart from a server error.
                addAddressListener.didAddAddressLoaded(null);
            }
        });
    }
}
