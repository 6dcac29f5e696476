/*
 * Submits a help request built from two maps asynchronously and passes the generic status reply to
 * the listener, or null when the request fails.
 */
package com.dravedor.el_bait.Network.Presenters;

import com.dravedor.el_bait.General.Core.Responses.StatusResponse;
import com.dravedor.el_bait.General.RestClient.ApiClient;
import com.dravedor.el_bait.General.RestClient.ApiInterface;
import com.dravedor.el_bait.Network.Listeners.HelpListener;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HelpPresenter {
    public void getHelp(final HelpListener helpListener, Map<String, String> data, Map<String, String> params) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // data and params go to Help in that order; where each lands in the request is set by the
        // ApiInterface declaration.
        Call<StatusResponse> call = apiInterface.Help(data, params);
        call.enqueue(new Callback<StatusResponse>() {
            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                // Null for any non-2xx reply, since Retrofit only decodes the body of successful
                // replies.
                StatusResponse helpResponse = response.body();
                helpListener.didHelpLoaded(helpResponse);
            }

            @Override
            public void onFailure(Call<StatusResponse> call, Throwable t) {
                helpListener.didHelpLoaded(null);
            }
        });
    }
}
