/*
 * Top-level wrapper for a courier lookup: Gson reads the object under data into
 * CourierResponseData and the number under status into a boxed Integer, which is null when that
 * key is missing.
 */
package com.cylezo.cylezo.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CourierResponse {

    @SerializedName("data")
    @Expose
    private CourierResponseData data;

    @SerializedName("status")
    @Expose
    private Integer status;

    public CourierResponseData getData() {
        return data;
    }

    public Integer getStatus() {
        return status;
    }

    public void setData(CourierResponseData data) {
        this.data = data;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
