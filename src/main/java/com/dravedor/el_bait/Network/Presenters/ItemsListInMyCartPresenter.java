/*
 * Loads the cart contents asynchronously with the given query parameters and reports the decoded
 * list to the listener.
 */
package com.dravedor.el_bait.Network.Presenters;

import com.dravedor.el_bait.General.RestClient.ApiClient;
import com.dravedor.el_bait.General.RestClient.ApiInterface;
import com.dravedor.el_bait.Network.Listeners.ItemsListInMyCartListener;
import com.dravedor.el_bait.Network.Responses.ItemsListInMyCartResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ItemsListInMyCartPresenter {
    /**
     * Returns at once, and the result arrives later through didItemsListInMyCartListLoaded, which
     * is called once per call from the Retrofit callback.
     */
    public void getCartList(final ItemsListInMyCartListener itemsListInMyCartListener, Map<String, String> params) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<ItemsListInMyCartResponse> call = apiInterface.CartList(params);
        call.enqueue(new Callback<ItemsListInMyCartResponse>() {
            @Override
            public void onResponse(Call<ItemsListInMyCartResponse> call, Response<ItemsListInMyCartResponse> response) {
                // Null when the server replies with a non-2xx status, because Retrofit does not
                // decode error bodies.
                ItemsListInMyCartResponse itemsListInMyCartResponse = response.body();
                itemsListInMyCartListener.didItemsListInMyCartListLoaded(itemsListInMyCartResponse);
            }

            @Override
            public void onFailure(Call<ItemsListInMyCartResponse> call, Throwable t) {
                // A transport failure also yields null, so callers cannot tell it apart from an
                // HTTP error.
                itemsListInMyCartListener.didItemsListInMyCartListLoaded(null);
            }
        });
    }
}
