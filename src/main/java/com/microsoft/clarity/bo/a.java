package com.microsoft.clarity.bo;

import com.google.gson.annotations.SerializedName;

/** Response of the add-delivery-address call: the saved address. */
public class a {
    @SerializedName("data")
    private Data data;

    /** The id of the saved address, or null when the body has none. */
    public String a() {
        return data == null ? null : data.id;
    }

    public static class Data {
        @SerializedName("id")
        String id;
    }
}
