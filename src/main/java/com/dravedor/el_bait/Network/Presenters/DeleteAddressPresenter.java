/*
 * Deletes an address by id with an asynchronous call and passes the result, or null, to the
 * listener's isAddressDeleted callback.
 */
package com.dravedor.el_bait.Network.Presenters;

import com.dravedor.el_bait.General.RestClient.ApiClient;
import com.dravedor.el_bait.General.RestClient.ApiInterface;
import com.dravedor.el_bait.Network.Listeners.DeleteAddressListener;
import com.dravedor.el_bait.Network.Responses.DeleteAddressResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeleteAddressPresenter {
    public void deleteAddress(DeleteAddressListener deleteAddressListener, String id, Map<String, String> params) {
        // Each call builds its own ApiInterface proxy, so one presenter can be reused without
        // shared state.
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        Call<DeleteAddressResponse> call = apiInterface.deleteAddress(id, params);

        //delete
        call.enqueue(new Callback<DeleteAddressResponse>() {
            @Override
            public void onResponse(Call<DeleteAddressResponse> call, Response<DeleteAddressResponse> response) {
                // Retrofit leaves body() null for non-2xx replies, so a rejected delete reaches
                // the listener as null.
                DeleteAddressResponse deleteAddressResponse = response.body();
                deleteAddressListener.isAddressDeleted(deleteAddressResponse);
            }

            @Override
            public void onFailure(Call<DeleteAddressResponse> call, Throwable t) {
                // Transport or conversion errors also report null, so the callback fires exactly
                // once per request.
                deleteAddressListener.isAddressDeleted(null);
            }
        });
    }
}
