/*
 * Gson model of one region, holding an id and a name.
 */
package com.microsoft.clarity.wn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** One region (state) of RegionResponse.data. */
public class RegionItem {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    /** The region's name. */
    public String a() {
        return name;
    }

    /**
     * Returns the boxed id, which can be null.
     */
    public Integer b() {
        return id;
    }
}
