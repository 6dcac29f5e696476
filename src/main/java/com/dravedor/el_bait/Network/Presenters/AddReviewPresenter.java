/*
 * Wraps the asynchronous AddReview call and forwards its StatusResponse to the listener.
 */
package com.dravedor.el_bait.Network.Presenters;

import com.dravedor.el_bait.General.Core.Responses.StatusResponse;
import com.dravedor.el_bait.General.RestClient.ApiClient;
import com.dravedor.el_bait.General.RestClient.ApiInterface;
import com.dravedor.el_bait.Network.Listeners.AddReviewListener;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddReviewPresenter {
    /**
     * Posts a review asynchronously with the given fields and params. The listener is called
     * once, from Retrofit's callback.
     */
    public void getAddReview(AddReviewListener addReviewListener, Map<String, String> fields, Map<String, String> params) {
        // A new ApiInterface proxy is built for every review post, so the presenter keeps nothing
        // between calls.
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        Call<StatusResponse> call = apiInterface.AddReview(fields, params);

        call.enqueue(new Callback<StatusResponse>() {
            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                // Only a 2xx reply yields a body, while an error reply gives null here, so the
                // server's error status is not passed on.
                StatusResponse statusResponse = response.body();
                addReviewListener.didAddReviewLoaded(statusResponse);
            }

            @Override
            public void onFailure(Call<StatusResponse> call, Throwable t) {
                // On a transport or conversion failure the same callback gets null, so callers
                // must handle null from both paths.
                addReviewListener.didAddReviewLoaded(null);
            }
        });
    }
}
