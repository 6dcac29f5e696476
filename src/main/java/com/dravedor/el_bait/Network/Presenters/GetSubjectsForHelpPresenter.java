/*
 * Fetches the help subjects asynchronously with the given query parameters and hands the decoded
 * reply to the listener.
 */
package com.dravedor.el_bait.Network.Presenters;

import com.dravedor.el_bait.General.RestClient.ApiClient;
import com.dravedor.el_bait.General.RestClient.ApiInterface;
import com.dravedor.el_bait.Network.Listeners.GetSubjectsForHelpListener;
import com.dravedor.el_bait.Network.Responses.GetSubjectsForHelpResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetSubjectsForHelpPresenter {
    public void GetSubjectsForHelp(final GetSubjectsForHelpListener getSubjectsForHelpListener, Map<String, String> params) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<GetSubjectsForHelpResponse> call = apiInterface.GetSubjectsForHelp(params);
        call.enqueue(new Callback<GetSubjectsForHelpResponse>() {
            @Override
            public void onResponse(Call<GetSubjectsForHelpResponse> call, Response<GetSubjectsForHelpResponse> response) {
                // Retrofit leaves body() null for a non-2xx reply, so the listener also gets null
                // for HTTP errors and must check before use.
                GetSubjectsForHelpResponse getSubjectsForHelpResponse = response.body();
                getSubjectsForHelpListener.didGetSubjectsForHelpLoaded(getSubjectsForHelpResponse);
            }

            @Override
            public void onFailure(Call<GetSubjectsForHelpResponse> call, Throwable t) {
                // Network or conversion failure is reported as null, the same value an HTTP error
                // produces above, so the listener cannot tell the two apart.
                getSubjectsForHelpListener.didGetSubjectsForHelpLoaded(null);
            }
        });
    }
}
