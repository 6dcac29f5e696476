/*
 * Requests the saved addresses asynchronously with the given query parameters and hands the
 * decoded reply, or null, to the listener.
 */
package com.dravedor.el_bait.Network.Presenters;

import com.dravedor.el_bait.General.RestClient.ApiClient;
import com.dravedor.el_bait.General.RestClient.ApiInterface;
import com.dravedor.el_bait.Network.Listeners.ListAddressesListener;
import com.dravedor.el_bait.Network.Responses.ListAddressesResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListAddressesPresenter {
    public void getListAddresses(final ListAddressesListener listAddressesListener, Map<String, String> params) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // A new service and call are built for every request, so this presenter holds no state
        // between calls.
        Call<ListAddressesResponse> call = apiInterface.Addresses(params);
        call.enqueue(new Callback<ListAddressesResponse>() {
            @Override
            public void onResponse(Call<ListAddressesResponse> call, Response<ListAddressesResponse> response) {
                // Null for a non-2xx reply, because Retrofit leaves the body undecoded when the
                // status is an error.
                ListAddressesResponse listAddressesResponse = response.body();
                listAddressesListener.didListAddressesLoaded(listAddressesResponse);
            }

            @Override
            public void onFailure(Call<ListAddressesResponse> call, Throwable t) {
                // Network or conversion failures are also reported as null.
                listAddressesListener.didListAddressesLoaded(null);
            }
        });
    }
}
