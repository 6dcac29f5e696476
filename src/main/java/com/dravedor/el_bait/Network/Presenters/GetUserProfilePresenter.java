/*
 * Requests the user profile with the given parameters and hands the listener a LoginResponse, the
 * same reply type used for login, or null.
 */
package com.dravedor.el_bait.Network.Presenters;

import com.dravedor.el_bait.General.RestClient.ApiClient;
import com.dravedor.el_bait.General.RestClient.ApiInterface;
import com.dravedor.el_bait.Network.Listeners.GetUserProfileListener;
import com.dravedor.el_bait.Network.Responses.LoginResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetUserProfilePresenter {
    public void GetUserProfile(final GetUserProfileListener getUserProfileListener, Map<String, String> params) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The profile reply is parsed as LoginResponse, so its data has the same token-and-user
        // shape that LoginDataModel describes.
        Call<LoginResponse> call = apiInterface.GetUserProfile(params);
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // body() is null for a non-2xx answer, so the listener gets null here as well as
                // on request failure.
                LoginResponse getUserProfileResponse = response.body();
                getUserProfileListener.didGetUserProfileListenerLoaded(getUserProfileResponse);
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                getUserProfileListener.didGetUserProfileListenerLoaded(null);
            }
        });
    }
}
