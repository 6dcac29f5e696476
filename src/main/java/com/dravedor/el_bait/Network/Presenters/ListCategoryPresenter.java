/*
 * Loads the category list asynchronously with the given query parameters and passes the decoded
 * reply to the listener.
 */
package com.dravedor.el_bait.Network.Presenters;

import com.dravedor.el_bait.General.RestClient.ApiClient;
import com.dravedor.el_bait.General.RestClient.ApiInterface;
import com.dravedor.el_bait.Network.Listeners.ListCategoryListener;
import com.dravedor.el_bait.Network.Responses.ListCategoryResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListCategoryPresenter {
    public void getCategories(final ListCategoryListener listCategoryListener, Map<String, String> params) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The params map is handed to Categories unchanged; how it is encoded is set by the
        // ApiInterface declaration.
        Call<ListCategoryResponse> call = apiInterface.Categories(params);
        call.enqueue(new Callback<ListCategoryResponse>() {
            @Override
            public void onResponse(Call<ListCategoryResponse> call, Response<ListCategoryResponse> response) {
                // Null for a non-2xx reply, so the listener must null-check before reading
                // categories.
                ListCategoryResponse listCategoryResponse = response.body();
                listCategoryListener.didListCategoryLoaded(listCategoryResponse);
            }

            @Override
            public void onFailure(Call<ListCategoryResponse> call, Throwable t) {
                // Transport or conversion failure is reported as null, the same as an HTTP error.
                listCategoryListener.didListCategoryLoaded(null);
            }
        });
    }
}
