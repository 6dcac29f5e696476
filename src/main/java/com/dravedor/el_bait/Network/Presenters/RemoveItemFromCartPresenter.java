/*
 * Removes one item from the cart by id asynchronously and hands the reply, decoded as a cart list,
 * to the listener.
 */
package com.dravedor.el_bait.Network.Presenters;

import com.dravedor.el_bait.General.RestClient.ApiClient;
import com.dravedor.el_bait.General.RestClient.ApiInterface;
import com.dravedor.el_bait.Network.Listeners.RemoveItemFromCartListener;
import com.dravedor.el_bait.Network.Responses.ItemsListInMyCartResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RemoveItemFromCartPresenter {
    public void getRemoveItemFromCart(final RemoveItemFromCartListener removeItemFromCartListener, String id) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The id string passes unchanged to RemoveItemFromCart. The reply type matches the cart
        // listing, so the listener receives a cart list rather than a bare status.
        Call<ItemsListInMyCartResponse> call = apiInterface.RemoveItemFromCart(id);
        call.enqueue(new Callback<ItemsListInMyCartResponse>() {
            @Override
            public void onResponse(Call<ItemsListInMyCartResponse> call, Response<ItemsListInMyCartResponse> response) {
                // Null for a non-2xx reply, since Retrofit leaves error bodies undecoded.
                ItemsListInMyCartResponse removeItemFromCartResponse = response.body();
                removeItemFromCartListener.didRemoveItemFromCartLoaded(removeItemFromCartResponse);
            }

            @Override
            public void onFailure(Call<ItemsListInMyCartResponse> call, Throwable t) {
                // Called when no HTTP reply was obtained or the body could not be converted; the
                // listener receives null.
                removeItemFromCartListener.didRemoveItemFromCartLoaded(null);
            }
        });
    }
}
