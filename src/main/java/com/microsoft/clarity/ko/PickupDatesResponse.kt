package com.microsoft.clarity.ko

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.microsoft.clarity.ho.BaseResponseParser
import okhttp3.ResponseBody

/** Pickup dates offered for a shipment, with the date already scheduled if any; parses the raw body for NetworkCall. */
class PickupDatesResponse : BaseResponseParser() {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("dates")
        var datesArray: ArrayList<PickupDateOption>? = null

        @SerializedName("scheduled_date")
        var scheduledDate: String? = null
    }

    override fun parser(jsonObjectMain: Any?, listJsonObjectStatistic: ArrayList<Any>?): Any =
        Gson().fromJson((jsonObjectMain as ResponseBody).string(), PickupDatesResponse::class.java)
}
