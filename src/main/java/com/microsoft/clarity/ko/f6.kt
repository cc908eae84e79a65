package com.microsoft.clarity.ko

import com.google.gson.annotations.SerializedName

/** Shipment settings save reply. */
data class f6(
    @SerializedName("status") var status: Boolean = false,
    @SerializedName("message") var message: String = "",
    @SerializedName("error") var error: ErrorBody = ErrorBody()
) {
    data class ErrorBody(
        @SerializedName("message") var message: String = ""
    )
}
