/*
 * Gson model for the reply to a profile picture upload, exposing the single "url" value that the
 * reply returns.
 */
package com.cylezo.cylezo.api.response.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfilePictureUploadResponse {

    @SerializedName("url")
    @Expose
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
