package com.microsoft.clarity.ko

import com.google.gson.annotations.SerializedName

/** Courier pickup/delivery SLA report: a status flag and one row per courier. */
class CourierSlaReportResponse {
    @SerializedName("status")
    var status: Boolean = false

    @SerializedName("data")
    var data: ArrayList<CourierSlaReportItem> = ArrayList()
}
