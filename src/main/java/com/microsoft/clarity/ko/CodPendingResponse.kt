package com.microsoft.clarity.ko

import com.google.gson.annotations.SerializedName

/** Dashboard COD card: COD amount still pending with the couriers. */
data class CodPendingResponse(
    @SerializedName("status") val status: Boolean = false,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: Data = Data(),
) {
    data class Data(
        @SerializedName("pending_data") val pendingData: String? = null,
    )
}
