/*
 * Requests the wish list asynchronously with the caller's params map and delivers the parsed
 * WishListResponse, or null on any failure, to didWishListLoaded.
 */
package com.dravedor.el_bait.Network.Presenters;

import com.dravedor.el_bait.General.RestClient.ApiClient;
import com.dravedor.el_bait.General.RestClient.ApiInterface;
import com.dravedor.el_bait.Network.Listeners.WishListListener;
import com.dravedor.el_bait.Network.Responses.WishListResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WishListPresenter {

    public void getWishList(final WishListListener wishListListener, Map<String, String> params) {

        ApiInterface WishListObject = ApiClient.getClient().create(ApiInterface.class);
        // Nothing is sent until enqueue runs, and each getWishList call builds a fresh Call, since
        // a Retrofit Call can be executed only once.
        Call<WishListResponse> call = WishListObject.WishList(params);
        call.enqueue(new Callback<WishListResponse>() {
            @Override
            public void onResponse(Call<WishListResponse> call, Response<WishListResponse> response) {
                WishListResponse wishListResponse = response.body();

                wishListListener.didWishListLoaded(wishListResponse);
            }

            @Override
            public void onFailure(Call<WishListResponse> call, Throwable t) {


                // Null also arrives for a non-2xx reply, so the listener must check for null
                // before reading the list.
                wishListListener.didWishListLoaded(null);
            }
        });
    }
}
