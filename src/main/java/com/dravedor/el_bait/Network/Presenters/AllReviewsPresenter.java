/*
 * Fetches reviews asynchronously by the given params and hands the AllReviewsResponse, or null, to
 * the listener.
 */
package com.dravedor.el_bait.Network.Presenters;

import com.dravedor.el_bait.General.RestClient.ApiClient;
import com.dravedor.el_bait.General.RestClient.ApiInterface;
import com.dravedor.el_bait.Network.Listeners.AllReviewsListener;
import com.dravedor.el_bait.Network.Responses.AllReviewsResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllReviewsPresenter {
    public void getAllReviews(AllReviewsListener allReviewsListener, Map<String, String> params) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        // The params map alone selects what is fetched, with no path argument.
        Call<AllReviewsResponse> call = apiInterface.GetAllReviews(params);

        call.enqueue(new Callback<AllReviewsResponse>() {
            @Override
            public void onResponse(Call<AllReviewsResponse> call, Response<AllReviewsResponse> response) {
                // Null for any non-2xx reply, because Retrofit sets no body then, so an empty
                // result and a server error look alike to the listener.
                AllReviewsResponse allReviewsResponse = response.body();
                allReviewsListener.didAllReviewsLoaded(allReviewsResponse);
            }

            @Override
            public void onFailure(Call<AllReviewsResponse> call, Throwable t) {
                // Transport failures send null too, so each outcome ends in exactly one callback.
                allReviewsListener.didAllReviewsLoaded(null);
            }
        });
    }
}
