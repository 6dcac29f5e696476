/*
 * Applies a promo code by an asynchronous call to AddPromoCode and passes the resulting cart
 * response, or null, to the listener.
 */
package com.dravedor.el_bait.Network.Presenters;

import com.dravedor.el_bait.General.RestClient.ApiClient;
import com.dravedor.el_bait.General.RestClient.ApiInterface;
import com.dravedor.el_bait.Network.Listeners.AddPromoCodeListener;
import com.dravedor.el_bait.Network.Responses.UpdateCartResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddPromoCodePresenter {
    public void getAddPromoCode(AddPromoCodeListener addPromoCodeListener, String code, Map<String, String> params) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        // The code is passed as its own argument, separate from the params map.
        Call<UpdateCartResponse> call = apiInterface.AddPromoCode(code, params);

        call.enqueue(new Callback<UpdateCartResponse>() {
            @Override
            public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                // For an error reply body() is null, so the listener sees null in that case just
                // as it does in onFailure.
                UpdateCartResponse updateCartResponse = response.body();
                addPromoCodeListener.didAddPromoCodeLoaded(updateCartResponse);
            }

            @Override
            public void onFailure(Call<UpdateCartResponse> call, Throwable t) {
                // Called for transport or conversion errors; the listener gets no detail about the
                // cause.
                addPromoCodeListener.didAddPromoCodeLoaded(null);
            }
        });
    }
}
