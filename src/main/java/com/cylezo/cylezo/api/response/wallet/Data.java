/*
 * Gson model for the middle layer of the wallet balance reply, holding the "response" object that
 * carries the actual amounts.
 */
package com.cylezo.cylezo.api.response.wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("response")
    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

}
