/*
 * Wraps a paged product list: "data" is kept as untyped objects and "meta" uses the package-level
 * Meta class.
 */
package com.cylezo.cylezo.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductResponse {
    /**
     * Declared as List<Object>, so Gson builds maps, lists, strings, Doubles and Booleans; a JSON
     * 5 becomes 5.0.
     */
    @SerializedName("data")
    @Expose
    private List<Object> data = null;
    @SerializedName("meta")
    @Expose
    private Meta meta;

    public List<Object> getData() {
        return this.data;
    }

    public Meta getMeta() {
        return this.meta;
    }

    public void setData(List<Object> data) {
        this.data = data;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }
}
