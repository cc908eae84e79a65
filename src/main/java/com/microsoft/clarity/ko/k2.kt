package com.microsoft.clarity.ko

import com.google.gson.annotations.SerializedName

/** Pickup dates offered for a shipment, with the date already scheduled if any. */
class k2 {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("dates")
        var datesArray: ArrayList<z1>? = null

        @SerializedName("scheduled_date")
        var scheduledDate: String? = null
    }
}
