package com.microsoft.clarity.ko

import com.google.gson.annotations.SerializedName

/** WhatsApp communication settings save reply. */
data class n7(
    @SerializedName("status") var status: Boolean = false,
    @SerializedName("message") var message: String = "",
    @SerializedName("error") var error: ErrorBody = ErrorBody()
) {
    data class ErrorBody(
        @SerializedName("message") var message: String = ""
    )
}
