package com.dravedor.el_bait.Network.Presenters;

import com.dravedor.el_bait.General.Core.Models.Status;
import com.dravedor.el_bait.General.RestClient.ApiClient;
import com.dravedor.el_bait.General.RestClient.ApiInterface;
import com.dravedor.el_bait.Network.Listeners.CheckAccountListener;
import com.dravedor.el_bait.Network.Responses.CheckAccountResponse;

import java.io.IOException;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Checks an email with the server. For error replies, the status code and message are copied
 * into a response object so the caller still sees why it failed.
 */
public class CheckAccountPresenter {

    String ServerResponseCode;
    String ResponseMessage;
    /**
     * A successful call replaces it with the parsed body, and an error reply with a new response
     * holding its status.
     */
    CheckAccountResponse checkAccountResponse = new CheckAccountResponse();

    public void getCheckAccount(CheckAccountListener checkAccountListener, String email, Map<String, String> params) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        Call<CheckAccountResponse> call = apiInterface.CheckAccount(email, params);

        call.enqueue(new Callback<CheckAccountResponse>() {
            @Override
            public void onResponse(Call<CheckAccountResponse> call, Response<CheckAccountResponse> response) {
                if (response.isSuccessful()) {
                    checkAccountResponse = response.body();
                } else {
                    String data = null;
                    try {
                        // An error body can be read only once.
                        data = response.errorBody().string();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    JSONObject json = null;
                    try {
                        json = new JSONObject(data);
                        ResponseMessage = json.getString("status");
                        // "status" is read as text and then parsed again as an object holding
                        // "code" and "message".
                        JSONObject StatusJson = new JSONObject(ResponseMessage);
                        ServerResponseCode = StatusJson.getString("code");//Get Server Code
                        ResponseMessage = StatusJson.getString("message");

                        Status status = new Status();
                        status.setCode(ServerResponseCode);
                        status.setMessage(ResponseMessage);
                        checkAccountResponse = new CheckAccountResponse();
                        checkAccountResponse.setStatus(status);

                    } catch (Exception e) {
                        checkAccountResponse = null;
                    }

                }

                // An error reply gets a new response holding only its status. If reading or
                // parsing it fails, null is sent, as when the transport fails.
                checkAccountListener.didCheckAccountLoaded(checkAccountResponse);
            }

            @Override
            public void onFailure(Call<CheckAccountResponse> call, Throwable t) {
                checkAccountListener.didCheckAccountLoaded(null);
            }
        });
    }
}
