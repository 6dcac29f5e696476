/*
 * Sends login credentials asynchronously and reports a LoginResponse to the listener. A 2xx reply
 * is passed through as decoded. For an error reply, the body's nested status code and message are
 * copied into a Status on a response object, and one is created when Retrofit gave no body. If the
 * error body cannot be read or parsed, the listener gets whatever body() returned.
 */
package com.dravedor.el_bait.Network.Presenters;

import com.dravedor.el_bait.General.Core.Models.Status;
import com.dravedor.el_bait.General.RestClient.ApiClient;
import com.dravedor.el_bait.General.RestClient.ApiInterface;
import com.dravedor.el_bait.Network.Listeners.LoginListener;
import com.dravedor.el_bait.Network.Responses.LoginResponse;

import java.io.IOException;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresenter {

    /**
     * These hold the last parsed error values and are shared by every call on this presenter
     * instance.
     */
    String ResponseMessage;
    String ServerResponseCode;

    public void getLogin(final LoginListener loginListener, boolean token, Map<String, String> credentials) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The token flag and the credentials map are passed to Login unchanged.
        Call<LoginResponse> call = apiInterface.Login(token, credentials);

        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // Already null for a non-2xx reply; the error branch below either builds a
                // replacement or leaves it null.
                LoginResponse loginResponse = response.body();
                if (response.isSuccessful()) {
                    loginResponse = response.body();

                } else {
                String data = null;
                try {
                    // A read failure leaves data null, which makes the JSON parse below throw and
                    // fall into the empty catch.
                    data = response.errorBody().string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    // The error body holds a nested "status" object with "code" and "message"
                    JSONObject jObjError = new JSONObject(data);
                    ResponseMessage = jObjError.getString("status");

                    // The status value is parsed again as an object; a status with code "401" and
                    // message "Wrong password" yields a Status carrying those two strings.
                    jObjError = new JSONObject(ResponseMessage);
                    ServerResponseCode = jObjError.getString("code");
                    ResponseMessage = jObjError.getString("message");

                    Status status = new Status();
                    status.setCode(ServerResponseCode);
                    status.setMessage(ResponseMessage);
                    if (loginResponse != null){
                        loginResponse.setStatus(status);
                    }
                    else {
                         // Retrofit gives no body on an error reply, so this path supplies an
                         // empty response that carries only the parsed status.
                         loginResponse = new LoginResponse();
                    }
                    loginResponse.setStatus(status);

                } catch (Exception ex) {
                }
                }
                // Receives null when the error body could not be read or parsed, and otherwise a
                // response whose status reflects the server's error when there was one.
                loginListener.didLoginLoaded(loginResponse);
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                loginListener.didLoginLoaded(null);
            }
        });
    }
}
