/*
 * Carries a single string, the logo URL read from the JSON key logo_url, which is null if the key
 * is absent.
 */
package com.cylezo.cylezo.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompanyLogoResponse {

    @SerializedName("logo_url")
    @Expose
    private String logoUrl;

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }
}
