/*
 * Gson model whose "data" key wraps the profile object, which Gson reads into the profile
 * package's Data class.
 */
package com.cylezo.cylezo.api.response.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

}
