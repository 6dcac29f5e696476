/*
 * Runs a product search asynchronously from a data map and a params map and passes the results to
 * the listener. The reply is decoded as ListProductAttachedToCategoryResponse, the same type as
 * the per-category product listing.
 */
package com.dravedor.el_bait.Network.Presenters;

import com.dravedor.el_bait.General.RestClient.ApiClient;
import com.dravedor.el_bait.General.RestClient.ApiInterface;
import com.dravedor.el_bait.Network.Listeners.SearchProductListListener;
import com.dravedor.el_bait.Network.Responses.ListProductAttachedToCategoryResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchProductListPresenter {
    public void getSearchProductList(final SearchProductListListener searchProductListListener, Map<String, String> data, Map<String, String> params) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // data and params go to SearchList in that order; how each is encoded is fixed by the
        // ApiInterface declaration.
        Call<ListProductAttachedToCategoryResponse> call = apiInterface.SearchList(data, params);
        call.enqueue(new Callback<ListProductAttachedToCategoryResponse>() {
            @Override
            public void onResponse(Call<ListProductAttachedToCategoryResponse> call, Response<ListProductAttachedToCategoryResponse> response) {
                // Null for a non-2xx reply, so the listener must null-check before reading
                // results.
                ListProductAttachedToCategoryResponse searchProductListResponse = response.body();
                searchProductListListener.didSearchProductListLoaded(searchProductListResponse);
            }

            @Override
            public void onFailure(Call<ListProductAttachedToCategoryResponse> call, Throwable t) {
                // Transport or conversion failure is also reported as null.
                searchProductListListener.didSearchProductListLoaded(null);
            }
        });
    }
}
