/*
 * Sends the add-or-remove wish list request for a product id and reports to the listener once,
 * with either the parsed StatusResponse or null.
 */
package com.dravedor.el_bait.Network.Presenters;

import com.dravedor.el_bait.General.Core.Responses.StatusResponse;
import com.dravedor.el_bait.General.RestClient.ApiClient;
import com.dravedor.el_bait.General.RestClient.ApiInterface;
import com.dravedor.el_bait.Network.Listeners.AddOrRemoveFromWishListListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddOrRemoveFromWishlistPresenter {
    public void getAddOrRemoveFromWishList(final AddOrRemoveFromWishListListener addOrRemoveFromWishListListener, String id) {
        // A new ApiInterface is built from ApiClient's Retrofit client on each call.
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<StatusResponse> call = apiInterface.AddOrRemoveFromWishList(id);
        call.enqueue(new Callback<StatusResponse>() {
            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                // body() is null for a non-2xx answer, so the listener sees null both here and on
                // network failure, and it must check for null before reading the status.
                StatusResponse statusResponse = response.body();
                addOrRemoveFromWishListListener.didAddOrRemoveFromWishListLoaded(statusResponse);
            }

            @Override
            public void onFailure(Call<StatusResponse> call, Throwable t) {
                addOrRemoveFromWishListListener.didAddOrRemoveFromWishListLoaded(null);
            }
        });
    }
}
