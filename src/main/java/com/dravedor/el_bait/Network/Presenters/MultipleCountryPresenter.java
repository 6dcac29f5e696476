/*
 * Requests one page of the country list for a locale asynchronously and hands the decoded reply,
 * or null on failure, to the listener.
 */
package com.dravedor.el_bait.Network.Presenters;

import com.dravedor.el_bait.General.RestClient.ApiClient;
import com.dravedor.el_bait.General.RestClient.ApiInterface;
import com.dravedor.el_bait.Network.Listeners.MultipleCountryListener;
import com.dravedor.el_bait.Network.Responses.MultipleCountryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MultipleCountryPresenter {
    public void getMultipleCountries(final MultipleCountryListener multipleCountryListener, String locale, int page) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // locale and page pass straight to MultipleCountries. The presenter keeps no paging state,
        // so the caller must track which page to request next.
        Call<MultipleCountryResponse> call = apiInterface.MultipleCountries(locale, page);
        call.enqueue(new Callback<MultipleCountryResponse>() {
            @Override
            public void onResponse(Call<MultipleCountryResponse> call, Response<MultipleCountryResponse> response) {
                // Null for a non-2xx reply, because Retrofit only decodes successful bodies.
                MultipleCountryResponse registerResponse = response.body();
                multipleCountryListener.didMultipleCountryLoaded(registerResponse);

            }

            @Override
            public void onFailure(Call<MultipleCountryResponse> call, Throwable t) {
                // Transport or conversion failure is reported as null, the same as an HTTP error.
                multipleCountryListener.didMultipleCountryLoaded(null);

            }
        });
    }
}
