/*
 * Posts an add-to-cart request and, unlike the simpler presenters, tries to recover a status from
 * an error reply. The error body is read as JSON, its status value is parsed again as a nested
 * JSON object, and the code and message are copied into a new StatusResponse. Intermediate parse
 * results go into two instance fields of the presenter, and the listener is called once per
 * request.
 */
package com.dravedor.el_bait.Network.Presenters;

import com.dravedor.el_bait.General.Core.Models.Status;
import com.dravedor.el_bait.General.Core.Responses.StatusResponse;
import com.dravedor.el_bait.General.RestClient.ApiClient;
import com.dravedor.el_bait.General.RestClient.ApiInterface;
import com.dravedor.el_bait.Network.Listeners.AddToCartListener;

import java.io.IOException;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddToCartPresenter {
    /**
     * Both fields are written only on the error path, so overlapping calls on one presenter
     * overwrite each other's values.
     */
    String ServerResponseCode;
    String ResponseMessage;
    public void getAddToCart(AddToCartListener addToCartListener, Map<String, String> fields, Map<String, String> params) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        Call<StatusResponse> call = apiInterface.AddToCart(fields, params);

        call.enqueue(new Callback<StatusResponse>() {
            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                // On a 2xx reply this is the parsed result; on an error reply it starts as null
                // and stays null unless the parsing below succeeds.
                StatusResponse statusResponse = response.body();
                if (response.isSuccessful()) {
                    statusResponse = response.body();
                }else {
                    String data = null;
                    try {
                        // If reading the error body fails, data stays null and the JSONObject
                        // constructor below throws, which the following catch absorbs.
                        data = response.errorBody().string();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    JSONObject json = null;
                    try {
                        json = new JSONObject(data);
                        ResponseMessage = json.getString("status");
                        // The status value is fetched as a string and reparsed, so this works when
                        // it is a JSON object: {"status":{"code":"a","message":"b"}} yields code a
                        // and message b.
                        JSONObject StatusJson = new JSONObject(ResponseMessage);
                        ServerResponseCode = StatusJson.getString("code");//Get Server Code
                        ResponseMessage = StatusJson.getString("message");

                        Status status = new Status();
                        status.setCode(ServerResponseCode);
                        status.setMessage(ResponseMessage);
                        // An error reply has no body, so the status goes on a new response.
                        statusResponse = new StatusResponse();
                        statusResponse.setStatus(status);

                    } catch (Exception e) {
                    }

                }

                // The listener gets the parsed body, the rebuilt status, or null when the error
                // body could not be parsed.
                addToCartListener.didAddToCartLoaded(statusResponse);
            }

            @Override
            public void onFailure(Call<StatusResponse> call, Throwable t) {
                // A transport or conversion failure gives null, the same as an unparseable error
                // reply.
                addToCartListener.didAddToCartLoaded(null);
            }
        });
    }
}
