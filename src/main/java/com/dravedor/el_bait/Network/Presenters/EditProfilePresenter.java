/*
 * Uploads profile changes as a multipart request: an optional image as the part named image, plus
 * the caller's fields and params as RequestBody maps, with application/json passed to EditProfile.
 * The listener is called once per request, with the parsed body on success, with a new
 * LoginResponse holding only the server's code and message when an error body parses, and with
 * null for a missing or unparseable error body or a transport failure. State from the last error
 * reply stays in instance fields.
 */
package com.dravedor.el_bait.Network.Presenters;

import com.dravedor.el_bait.General.Core.Models.Status;
import com.dravedor.el_bait.General.RestClient.ApiClient;
import com.dravedor.el_bait.General.RestClient.ApiInterface;
import com.dravedor.el_bait.Network.Listeners.EditProfileListener;
import com.dravedor.el_bait.Network.Responses.LoginResponse;

import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditProfilePresenter {
    /**
     * These three fields keep the last error reply's raw text, code and message between calls.
     */
    String data;
    String ServerResponseCode;
    String ResponseMessage;
    /**
     * Shared across calls. A success replaces it, and an error reply with a new response holding
     * its status.
     */
    LoginResponse loginResponse = new LoginResponse();

    public void getEditProfile(EditProfileListener editProfileListener, byte[] file, Map<String, RequestBody> fields, Map<String, RequestBody> params) {
        MultipartBody.Part fileToUpload = null;
        // With no file, the image part stays null and only fields and params are passed.
        if (file != null) {
            String mediaType = "multipart/form-data";//Set image type
            // The filename is always the fixed string .png with media type multipart/form-data,
            // whatever the bytes hold.
            fileToUpload = MultipartBody.Part.createFormData("image", ".png", RequestBody.create(MediaType.parse(mediaType), file));
        }

        Call<LoginResponse> editProfileCall;
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        editProfileCall = apiInterface.EditProfile(fileToUpload, "application/json", fields, params);//          Push the Request

        editProfileCall.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // A 2xx reply can still have a null body, for example a 204, and that null then
                // reaches the listener.
                if (response.isSuccessful()) {
                    loginResponse = response.body();
                } else {
                    try {
                        // With no error body there is nothing to parse, so null is sent and the
                        // method returns before the final callback.
                        if (response.errorBody() != null) {
                            data = response.errorBody().string();

                            JSONObject json = new JSONObject(data);//get the json from the data
                            ResponseMessage = json.getString("status");
                            // The status value is reparsed as an object, so
                            // {"status":{"code":"a","message":"b"}} becomes code a and message b.
                            JSONObject StatusJson = new JSONObject(ResponseMessage);
                            ServerResponseCode = StatusJson.getString("code");//Get Server Code
                            ResponseMessage = StatusJson.getString("message");
                            Status status = new Status();
                            status.setCode(ServerResponseCode);
                            status.setMessage(ResponseMessage);
                            loginResponse = new LoginResponse();
                            loginResponse.setStatus(status);
                        } else {
                            editProfileListener.didEditProfileLoaded(null);
                            return;
                        }
                    } catch (IOException e) {
                        // Each early return stops the final callback from sending a second result
                        // for the same reply.
                        editProfileListener.didEditProfileLoaded(null);
                        return;
                    } catch (Exception e) {
                        editProfileListener.didEditProfileLoaded(null);
                        return;
                    }

                }
                // Reached only after a success or a parsed error status, since every other path
                // has already returned.
                editProfileListener.didEditProfileLoaded(loginResponse);
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // A transport failure gives null, matching the unparseable-error case.
                editProfileListener.didEditProfileLoaded(null);
            }
        });
    }
}
