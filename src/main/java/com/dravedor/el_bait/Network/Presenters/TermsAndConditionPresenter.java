/*
 * Fetches the terms and conditions asynchronously with the caller's params map and hands the
 * listener either the parsed TermsAndConditionResponse or null.
 */
package com.dravedor.el_bait.Network.Presenters;

import com.dravedor.el_bait.General.RestClient.ApiClient;
import com.dravedor.el_bait.General.RestClient.ApiInterface;
import com.dravedor.el_bait.Network.Listeners.TermsAndConditionListener;
import com.dravedor.el_bait.Network.Responses.TermsAndConditionResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TermsAndConditionPresenter {

    /**
     * Returns as soon as the request is queued; the listener is called later from the callback, so
     * it must not be null.
     */
    public void getTermsAndCondition(final TermsAndConditionListener termsAndConditionListener, Map<String, String> params) {

        ApiInterface TnC = ApiClient.getClient().create(ApiInterface.class);
        Call<TermsAndConditionResponse> call = TnC.TermsAndCondition(params);
        call.enqueue(new Callback<TermsAndConditionResponse>() {
            @Override
            public void onResponse(Call<TermsAndConditionResponse> call, Response<TermsAndConditionResponse> response) {
                TermsAndConditionResponse termsAndConditionResponse = response.body();

                termsAndConditionListener.didTermsAndConditionLoaded(termsAndConditionResponse);
            }

            @Override
            public void onFailure(Call<TermsAndConditionResponse> call, Throwable t) {


                // The listener gets null with no cause attached, so it sees a failed request the
                // same way as an HTTP error reply whose body is null.
                termsAndConditionListener.didTermsAndConditionLoaded(null);
            }
        });
    }
}
