/*
 * Fetches the products linked to a category asynchronously and reports the decoded reply to the
 * listener. Both HTTP errors and transport failures reach the listener as null.
 */
package com.dravedor.el_bait.Network.Presenters;

import com.dravedor.el_bait.General.RestClient.ApiClient;
import com.dravedor.el_bait.General.RestClient.ApiInterface;
import com.dravedor.el_bait.Network.Listeners.ListProductAttachedToCategoryListener;
import com.dravedor.el_bait.Network.Responses.ListProductAttachedToCategoryResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListProductAttachedToCategoryPresenter {
    public void getListProductAttachedToCategory(final ListProductAttachedToCategoryListener listProductAttachedToCategoryListener, Map<String, String> params) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The params map passes unchanged to ListProductAttachedToCategory; this presenter adds no
        // paging or filtering of its own.
        Call<ListProductAttachedToCategoryResponse> call = apiInterface.ListProductAttachedToCategory(params);
        call.enqueue(new Callback<ListProductAttachedToCategoryResponse>() {
            @Override
            public void onResponse(Call<ListProductAttachedToCategoryResponse> call, Response<ListProductAttachedToCategoryResponse> response) {
                // Retrofit decodes only 2xx bodies, so this value is null whenever the server
                // returns an error status.
                ListProductAttachedToCategoryResponse listProductAttachedToCategoryResponse = response.body();
                listProductAttachedToCategoryListener.didListProductAttachedToCategoryLoaded(listProductAttachedToCategoryResponse);
            }

            @Override
            public void onFailure(Call<ListProductAttachedToCategoryResponse> call, Throwable t) {
                // Called when no HTTP reply was obtained or the body could not be converted.
                listProductAttachedToCategoryListener.didListProductAttachedToCategoryLoaded(null);
            }
        });
    }
}
