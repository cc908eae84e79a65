package com.microsoft.clarity.ko

import com.google.gson.annotations.SerializedName

/** RTO-score service subscribe / unsubscribe reply. */
data class i5(
    @SerializedName("status") var status: Boolean = false,
    @SerializedName("message") var message: String = ""
)
