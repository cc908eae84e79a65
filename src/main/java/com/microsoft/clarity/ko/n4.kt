package com.microsoft.clarity.ko

import com.google.gson.annotations.SerializedName

/** History of a pickup escalation, as chat entries for the pickup escalation screen. */
data class n4(
    @SerializedName("data") val data: ArrayList<Any>? = null,
)
