/*
 * Posts a cart update asynchronously with the caller's fields and params maps and passes the
 * parsed UpdateCartResponse, or null, to didUpdateCartLoaded. The presenter keeps no state between
 * calls.
 */
package com.dravedor.el_bait.Network.Presenters;

import com.dravedor.el_bait.General.RestClient.ApiClient;
import com.dravedor.el_bait.General.RestClient.ApiInterface;
import com.dravedor.el_bait.Network.Listeners.UpdateCartListener;
import com.dravedor.el_bait.Network.Responses.UpdateCartResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateCartPresenter {

    public void getUpdateCart(final UpdateCartListener updateCartListener, Map<String, String> fields, Map<String, String> params) {
        ApiInterface UpdateCartObject = ApiClient.getClient().create(ApiInterface.class);
        Call<UpdateCartResponse> call = UpdateCartObject.UpdateCart(fields,params);
        call.enqueue(new Callback<UpdateCartResponse>() {
            @Override
            public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                // This may be null when the server replies with an error status, since Retrofit
                // only parses the bodies of successful responses.
                UpdateCartResponse updateCartResponse = response.body();
                updateCartListener.didUpdateCartLoaded(updateCartResponse);

            }

            @Override
            public void onFailure(Call<UpdateCartResponse> call, Throwable t) {
                // Network and conversion failures reach the listener as null, the same value an
                // error status gives.
                updateCartListener.didUpdateCartLoaded(null);
            }
        });
    }
}
