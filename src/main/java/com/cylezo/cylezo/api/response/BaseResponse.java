/*
 * Turns the outcome of a Retrofit call into a success flag plus a message for the user. The
 * Response constructor copies a 200 body into org.json objects or pulls the message out of a 4xx
 * error body, and the Call/Throwable constructor covers calls that never got a response. Fields
 * filled by Gson from the keys isSuccessful, message and success sit beside status and statusCode,
 * which only setters change.
 */
package com.cylezo.cylezo.api.response;

import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class BaseResponse {
    /**
     * successful maps the key isSuccessful and success maps the key success; they are two separate
     * flags, read through isSuccessful and isSuccess.
     */
    @SerializedName("isSuccessful")
    @Expose
    private boolean successful = false;

    @SerializedName("message")
    @Expose
    private String message = null;

    @SerializedName("success")
    @Expose
    private boolean success;

    private boolean status;

    public boolean isSuccess() {
        return success;
    }

    private int statusCode;

    public JSONObject jsonObject;
    public JSONArray jsonArray;

    public BaseResponse() {
    }

    public boolean isSuccessful() {
        return successful;
    }

    public String getMessage() {
        return message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }

    /**
     * Only a successful reply whose code is exactly 200 takes this branch. A 201, for example,
     * fails the test and, lying outside 400–499, lands in the final else with the generic message
     * and successful false.
     */
    public BaseResponse(Response<JsonElement> response) {
        if (response != null && response.isSuccessful() && response.code() == 200) {

            successful = true;
            try {
                if (response.body() != null) {

                    // The Gson tree is printed back to text and parsed again by org.json. A body
                    // that is a bare primitive, such as a string, sets neither jsonObject nor
                    // jsonArray.
                    if (response.body().isJsonObject()) {
                        jsonObject = new JSONObject(response.body().getAsJsonObject().toString());
                    } else if (response.body().isJsonArray()) {

                        jsonArray = new JSONArray(response.body().getAsJsonArray().toString());

                    }
                }
            } catch (JSONException je) {
                // an unparsable body leaves jsonObject and jsonArray unset
            }

        } else {
            if (response.code() > 399 && response.code() < 500) {
                successful = false;
                try {

                    if (response.errorBody() != null) {
                        // The local jsonObject shadows the field, so on an error reply the public
                        // jsonObject stays null. optString yields an empty string when the error
                        // body has no message key.
                        String error = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(error);
                        message = jsonObject.optString("message");
                    } else {
                        message = "Something went wrong";
                    }

                } catch (IOException | JSONException ignored) {
                    message = "Something went wrong";
                }
            } else {
                successful = false;
                message = "Something went wrong";
            }
        }
    }

    public BaseResponse(Call<JsonElement> responseCall, Throwable t) {
        message = "Something went wrong";
        // An IOException here means the request failed in transport, so the connectivity text
        // replaces the generic one; successful keeps its false initial value in both cases.
        if (t instanceof IOException) {
            message = "Can't connect to Internet !! please retry";
        }
    }


}
