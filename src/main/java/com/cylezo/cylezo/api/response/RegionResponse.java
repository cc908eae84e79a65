/*
 * Holds a region list reply: each "data" element is mapped to a RegionItem, and "status" is the
 * number sent alongside it.
 */
package com.cylezo.cylezo.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.microsoft.clarity.wn.RegionItem;

import java.util.List;

public class RegionResponse {

    /**
     * Null, not an empty list, when "data" is missing.
     */
    @SerializedName("data")
    @Expose
    private List<RegionItem> data = null;
    @SerializedName("status")
    @Expose
    private Integer status;

    public List<RegionItem> getData() {
        return data;
    }

    public Integer getStatus() {
        return status;
    }

    public void setData(List<RegionItem> data) {
        this.data = data;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
