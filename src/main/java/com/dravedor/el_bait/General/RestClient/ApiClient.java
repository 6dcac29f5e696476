/*
 * Builds the shared Retrofit client from values in the default SharedPreferences. The stored
 * account JSON supplies the bearer token, and an optional BaseUrl entry overrides the production
 * host. getClient rebuilds everything on each call and overwrites the static retrofit field, which
 * DebugOrRelease reads. A token or base URL saved after a call therefore takes effect only on the
 * next getClient. Requests get one-minute connect, write and read timeouts and a Gson converter.
 */
package com.dravedor.el_bait.General.RestClient;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dravedor.el_bait.AppActivities.CountryActivity;
import com.dravedor.el_bait.AppActivities.MainActivity;
import com.dravedor.el_bait.Network.Models.Login.LoginDataModel;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    static Context context;
    static Gson gson = new GsonBuilder()
            .serializeNulls()
            .setLenient()
            .excludeFieldsWithoutExposeAnnotation()
            .create();

    public static Retrofit retrofit = null;

    public static final String BASE_URL_SB = "https://apisb.shop.example";
    public static final String BASE_URL_Production = "https://api.shop.example";
    public static final String AdminPanelTestingApp = "http://sb.testpanel.example/api/";
    public static String BaseUrl ;

    private static boolean loggedIn = false;

    public static Retrofit getClient() {

        // Takes the context from MainActivity first, else from CountryActivity; when neither is
        // set, the static context from an earlier call is reused.
        if (MainActivity.activity != null) {
            context = MainActivity.activity.getBaseContext();

        } else if (CountryActivity.activity != null) {
            context = CountryActivity.activity.getBaseContext();

        }

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        String accountObjectJson = pref.getString("accountObject", null);
        // The host defaults to BASE_URL_Production, and /api/ is appended when Retrofit is built,
        // so a relative path such as explore resolves to /api/explore on that host.
        BaseUrl = pref.getString("BaseUrl", BASE_URL_Production);
        Gson gson = new Gson();
        if (accountObjectJson == null) {
            loggedIn = false;
        }


        //define the interceptor
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();

        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        interceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);

        //define client
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        OkHttpClient client = new OkHttpClient();

        httpClient.connectTimeout(1, TimeUnit.MINUTES)
                .writeTimeout(1, TimeUnit.MINUTES)
                .readTimeout(1, TimeUnit.MINUTES);

        AccessTokenAdapter accessTokenAdapter;
        String token;
        LoginDataModel accountObject = null;

        // With no stored account the token stays null, and adapt then sends an empty Authorization
        // header.
        if (accountObjectJson != null) {
            accountObject = gson.fromJson(accountObjectJson, LoginDataModel.class);
            loggedIn = true;
        }
        if (accountObject != null) {
            token = accountObject.getToken();
        } else {
            token = null;
        }
        accessTokenAdapter = new AccessTokenAdapter(token);
        accessTokenAdapter.adapt(httpClient);//attach the login token to every request

        client = httpClient.build();

        retrofit = new Retrofit.Builder()
                .baseUrl(BaseUrl + "/api/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();

        return retrofit;

    }
}
