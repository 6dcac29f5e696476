/*
 * Fetches the orders list with the given parameters and passes the parsed MyOrdersResponse, or
 * null on any failure, to isMyOrdersListed.
 */
package com.dravedor.el_bait.Network.Presenters;

import com.dravedor.el_bait.General.RestClient.ApiClient;
import com.dravedor.el_bait.General.RestClient.ApiInterface;
import com.dravedor.el_bait.Network.Listeners.MyOrdersListener;
import com.dravedor.el_bait.Network.Responses.MyOrdersResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyOrdersPresenter {
    public void ordersList(final MyOrdersListener myOrdersListener, Map<String, String> params) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // params go to ApiInterface.orders unchanged; this class adds no keys of its own.
        Call<MyOrdersResponse> call = apiInterface.orders(params);
        call.enqueue(new Callback<MyOrdersResponse>() {
            @Override
            public void onResponse(Call<MyOrdersResponse> call, Response<MyOrdersResponse> response) {
                MyOrdersResponse myOrdersResponse = response.body();
                myOrdersListener.isMyOrdersListed(myOrdersResponse);
            }

            @Override
            public void onFailure(Call<MyOrdersResponse> call, Throwable t) {
                // A failed request is reported once as null, with no retry, so any retry is left
                // to the listener.
                myOrdersListener.isMyOrdersListed(null);
            }
        });
    }
}
