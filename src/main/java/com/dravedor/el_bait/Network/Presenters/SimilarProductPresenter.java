/*
 * Sends the similar-product request asynchronously through a Retrofit ApiInterface and reports the
 * outcome through one listener method. The presenter keeps no state, so each call starts an
 * independent request.
 */
package com.dravedor.el_bait.Network.Presenters;

import com.dravedor.el_bait.General.RestClient.ApiClient;
import com.dravedor.el_bait.General.RestClient.ApiInterface;
import com.dravedor.el_bait.Network.Listeners.SimilarProductListener;
import com.dravedor.el_bait.Network.Responses.SimilarProductResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//calls the Similar product service and passes the returned products to the listener
public class SimilarProductPresenter {

    public void getSimilarProduct(final SimilarProductListener similarProductListener, Map<String, String> params) {

        ApiInterface similarProduct = ApiClient.getClient().create(ApiInterface.class);
        Call<SimilarProductResponse> call = similarProduct.SimilarProduct(params);
        call.enqueue(new Callback<SimilarProductResponse>() {
            @Override
            public void onResponse(Call<SimilarProductResponse> call, Response<SimilarProductResponse> response) {
                // Retrofit leaves the body null for a non-2xx status, so a server error reaches
                // the listener as null, the same as a network failure.
                SimilarProductResponse similarProductResponse = response.body();

                similarProductListener.didSimilarProductLoaded(similarProductResponse);
            }

            @Override
            public void onFailure(Call<SimilarProductResponse> call, Throwable t) {


                // A lost connection or a body the converter cannot parse ends here, and null is
                // the only failure signal the listener gets.
                similarProductListener.didSimilarProductLoaded(null);
            }
        });
    }
}
