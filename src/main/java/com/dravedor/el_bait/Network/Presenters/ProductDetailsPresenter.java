/*
 * Loads the details of one product asynchronously with the given query parameters and hands the
 * decoded reply, or null, to the listener.
 */
package com.dravedor.el_bait.Network.Presenters;

import com.dravedor.el_bait.General.RestClient.ApiClient;
import com.dravedor.el_bait.General.RestClient.ApiInterface;
import com.dravedor.el_bait.Network.Listeners.ProductDetailsListener;
import com.dravedor.el_bait.Network.Responses.ProductDetailsResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductDetailsPresenter {
    public void getProductDetails(final ProductDetailsListener productDetailsListener, Map<String, String> params) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The params map passes unchanged to ProductDetails, so it carries whatever identifies the
        // product.
        Call<ProductDetailsResponse> call = apiInterface.ProductDetails(params);
        call.enqueue(new Callback<ProductDetailsResponse>() {
            @Override
            public void onResponse(Call<ProductDetailsResponse> call, Response<ProductDetailsResponse> response) {
                // Null for a non-2xx reply, since Retrofit leaves error bodies undecoded.
                ProductDetailsResponse productDetailsResponse = response.body();
                productDetailsListener.didProductDetailsLoaded(productDetailsResponse);
            }

            @Override
            public void onFailure(Call<ProductDetailsResponse> call, Throwable t) {
                // The failure is written to standard output before the listener is told; the
                // listener only receives null and never sees the throwable.
                System.out.println(t.toString());
                productDetailsListener.didProductDetailsLoaded(null);
            }
        });
    }
}
