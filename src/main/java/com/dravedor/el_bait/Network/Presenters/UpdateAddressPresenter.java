/*
 * Sends an address update asynchronously, forwarding two maps to ApiInterface.updateAddress,
 * fields first and then params. It reports back through isAddressUpdated with the parsed response
 * or null.
 */
package com.dravedor.el_bait.Network.Presenters;

import com.dravedor.el_bait.General.RestClient.ApiClient;
import com.dravedor.el_bait.General.RestClient.ApiInterface;
import com.dravedor.el_bait.Network.Listeners.UpdateAddressListener;
import com.dravedor.el_bait.Network.Responses.UpdateAddressResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateAddressPresenter {

    public void updateAddress(final UpdateAddressListener updateAddressListener, Map<String, String> fields, Map<String,String> params) {

        ApiInterface UpdateAddressObject = ApiClient.getClient().create(ApiInterface.class);
        // The maps must stay in this order because updateAddress takes fields first and params
        // second; swapping them would send each map where the other belongs.
        Call<UpdateAddressResponse> call = UpdateAddressObject.updateAddress(fields, params);
        call.enqueue(new Callback<UpdateAddressResponse>() {
            @Override
            public void onResponse(Call<UpdateAddressResponse> call, Response<UpdateAddressResponse> response) {
                UpdateAddressResponse updateAddressResponse = response.body();

                updateAddressListener.isAddressUpdated(updateAddressResponse);
            }

            @Override
            public void onFailure(Call<UpdateAddressResponse> call, Throwable t) {


                // response.body() also yields null for a non-2xx reply, so the listener handles
                // both cases alike.
                updateAddressListener.isAddressUpdated(null);
            }
        });
    }
}
