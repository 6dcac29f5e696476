/*
 * Adds an OkHttp interceptor that stamps each outgoing request with a bearer Authorization header
 * and a JSON Accept header. It also reports login state from the stored account data.
 * ApiClient.getClient creates one adapter per build and calls adapt on its builder.
 */
package com.dravedor.el_bait.General.RestClient;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adapter class for token-based authorized requests.
 */
public class AccessTokenAdapter
{

    OkHttpClient.Builder httpClient;
    String accessToken;

    public AccessTokenAdapter(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Rewrites the token field in place: abc becomes Bearer abc, and null becomes an empty header
     * value. A second adapt on the same instance would prefix Bearer again.
     */
    public void adapt(OkHttpClient.Builder okHttpClientBuilder) {

        if (accessToken != null) {
            this.accessToken = "Bearer " + this.accessToken;

        } else {
            this.accessToken = "";
        }

        okHttpClientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request().newBuilder().addHeader("Authorization", accessToken).addHeader("Accept","application/json; charset=utf-8").build();
                Log.e("Interceptor","Adding Interceptor");
                return chain.proceed(request);
            }
        });

        Log.e("Authorization","Token Headers Adapted");

    }
    /**
     * True only when the default preferences hold an accountObject string, the same entry
     * ApiClient parses for the token.
     */
    public Boolean isLoggedIn(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        String Json = pref.getString("accountObject", null);
        if (Json != null) {
            return true;
        }
        return false;
    }
}
