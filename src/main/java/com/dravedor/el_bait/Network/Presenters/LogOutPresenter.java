/*
 * Sends a logout request asynchronously and hands the decoded reply to the listener, or null when
 * it fails.
 */
package com.dravedor.el_bait.Network.Presenters;

import com.dravedor.el_bait.General.RestClient.ApiClient;
import com.dravedor.el_bait.General.RestClient.ApiInterface;
import com.dravedor.el_bait.Network.Listeners.LogOutListener;
import com.dravedor.el_bait.Network.Responses.LogOutResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LogOutPresenter {
    public void getLogout(final LogOutListener logoutListener) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // Logout takes no arguments here, so any session details must already be attached by the
        // client ApiClient builds.
        Call<LogOutResponse> call = apiInterface.Logout();
        call.enqueue(new Callback<LogOutResponse>() {
            @Override
            public void onResponse(Call<LogOutResponse> call, Response<LogOutResponse> response) {
                // Null for a non-2xx reply, since Retrofit only decodes successful bodies.
                LogOutResponse logOutResponse = response.body();
                logoutListener.didLogOutLoaded(logOutResponse);
            }

            @Override
            public void onFailure(Call<LogOutResponse> call, Throwable t) {
                // Transport failure is reported as null, the same as an HTTP error.
                logoutListener.didLogOutLoaded(null);
            }
        });
    }
}
