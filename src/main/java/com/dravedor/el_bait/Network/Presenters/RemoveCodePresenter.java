/*
 * Sends a request to remove a code asynchronously and reports the resulting cart update to the
 * listener, or null on failure.
 */
package com.dravedor.el_bait.Network.Presenters;

import com.dravedor.el_bait.General.RestClient.ApiClient;
import com.dravedor.el_bait.General.RestClient.ApiInterface;
import com.dravedor.el_bait.Network.Listeners.RemoveCodeListener;
import com.dravedor.el_bait.Network.Responses.UpdateCartResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RemoveCodePresenter {
    public void getRemoveCode(final RemoveCodeListener removeCodeListener, Map<String, String> params) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The reply is decoded as UpdateCartResponse, the same type used for cart updates.
        Call<UpdateCartResponse> call = apiInterface.RemoveCode(params);
        call.enqueue(new Callback<UpdateCartResponse>() {
            @Override
            public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                // Null for a non-2xx reply, because Retrofit only decodes successful bodies.
                UpdateCartResponse updateCartResponse = response.body();
                removeCodeListener.didRemoveCodeLoaded(updateCartResponse);
            }

            @Override
            public void onFailure(Call<UpdateCartResponse> call, Throwable t) {
                // Transport or conversion failure is reported as null, the same as an HTTP error.
                removeCodeListener.didRemoveCodeLoaded(null);
            }
        });
    }
}
