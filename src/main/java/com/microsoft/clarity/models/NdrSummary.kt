package com.microsoft.clarity.models

import com.google.gson.annotations.SerializedName

/** NDR counts per delivery attempt (1st, 2nd, 3rd): raised, still pending, delivered, RTO and lost/damaged (ldd). */
data class NdrSummary(
    @SerializedName("ndr1") val ndr1: Int = 0,
    @SerializedName("ndr1_pending") val ndr1_pending: Int = 0,
    @SerializedName("ndr1_delivered") val ndr1_delivered: Int = 0,
    @SerializedName("ndr1_rto") val ndr1_rto: Int = 0,
    @SerializedName("ndr1_ldd") val ndr1_ldd: Int = 0,
    @SerializedName("ndr2") val ndr2: Int = 0,
    @SerializedName("ndr2_pending") val ndr2_pending: Int = 0,
    @SerializedName("ndr2_delivered") val ndr2_delivered: Int = 0,
    @SerializedName("ndr2_rto") val ndr2_rto: Int = 0,
    @SerializedName("ndr2_ldd") val ndr2_ldd: Int = 0,
    @SerializedName("ndr3") val ndr3: Int = 0,
    @SerializedName("ndr3_pending") val ndr3_pending: Int = 0,
    @SerializedName("ndr3_delivered") val ndr3_delivered: Int = 0,
    @SerializedName("ndr3_rto") val ndr3_rto: Int = 0,
    @SerializedName("ndr3_ldd") val ndr3_ldd: Int = 0,
)
