/*
 * Sends a forgot-password request for one email asynchronously and reports the outcome to a
 * ForgotPasswordListener exactly once per call. A 2xx reply passes the decoded body through. For
 * an error reply, the body is parsed as JSON and its nested status code and message are copied
 * into a Status, which is set on the held response object. A missing error body, a read or parse
 * failure, or a transport failure each report null.
 */
package com.dravedor.el_bait.Network.Presenters;

import com.dravedor.el_bait.General.Core.Models.Status;
import com.dravedor.el_bait.General.RestClient.ApiClient;
import com.dravedor.el_bait.General.RestClient.ApiInterface;
import com.dravedor.el_bait.Network.Listeners.ForgotPasswordListener;
import com.dravedor.el_bait.Network.Responses.ForgotPasswordResponse;

import java.io.IOException;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordPresenter {
    /**
     * Shared by every call on this presenter. A 2xx reply replaces it with the decoded body, and
     * an error reply writes its status onto whatever object it holds at that moment.
     */
    ForgotPasswordResponse forgotPasswordResponse = new ForgotPasswordResponse();
    String data;
    String ResponseMessage;
    String ServerResponseCode;

    public void getForgotPassword(final ForgotPasswordListener forgotPasswordListener, String email,Map<String, String> params) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<ForgotPasswordResponse> call = apiInterface.ForgotPassword(email, params);
        call.enqueue(new Callback<ForgotPasswordResponse>() {
            @Override
            public void onResponse(Call<ForgotPasswordResponse> call, Response<ForgotPasswordResponse> response) {
                if (response.isSuccessful()) {
                    forgotPasswordResponse = response.body();

                } else {
                    try {
                        // Without an error body there is nothing to parse, so the listener gets
                        // null and the method returns before the final callback.
                        if(response.errorBody() == null) {
                            forgotPasswordListener.didForgotPasswordLoaded(null);
                            return;
                        }
                        // The error body holds a nested "status" object with "code" and "message"
                        data = response.errorBody().string();
                        JSONObject jObjError = new JSONObject(data);
                        ResponseMessage = jObjError.getString("status");

                        // The status value is read as text and parsed again. For a status holding
                        // code "404" and message "Not found", the Status built below carries "404"
                        // and "Not found".
                        jObjError = new JSONObject(ResponseMessage);
                        ServerResponseCode = jObjError.getString("code");
                        ResponseMessage = jObjError.getString("message");

                         Status status = new  Status();
                        status.setCode(ServerResponseCode);
                        status.setMessage(ResponseMessage);
                        // If the field is null here, because an earlier 2xx reply had no body, the
                        // exception is caught below and the listener gets null.
                        forgotPasswordResponse.setStatus(status);
                    } catch (IOException e) {
                        forgotPasswordListener.didForgotPasswordLoaded(null);
                        return;
                    } catch (Exception ex) {
                        forgotPasswordListener.didForgotPasswordLoaded(null);
                        return;
                    }

                }
                // Reached only after a 2xx reply or after the error status was attached; every
                // other path has already returned.
                forgotPasswordListener.didForgotPasswordLoaded(forgotPasswordResponse);
            }

            @Override
            public void onFailure(Call<ForgotPasswordResponse> call, Throwable t) {
                forgotPasswordListener.didForgotPasswordLoaded(null);

            }
        });
    }
}
