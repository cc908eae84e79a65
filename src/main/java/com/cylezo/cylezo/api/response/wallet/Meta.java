/*
 * Gson model for the "meta" object of the wallet balance reply, carrying its numeric code, which
 * is null when absent.
 */
package com.cylezo.cylezo.api.response.wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Meta {

    @SerializedName("code")
    @Expose
    private Integer code;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

}
