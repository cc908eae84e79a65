package com.microsoft.clarity.ko

import com.google.gson.annotations.SerializedName

/** Dashboard COD card: freight charges deducted from COD in the period. */
data class CodFreightChargeResponse(
    @SerializedName("status") val status: Boolean = false,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: Data = Data(),
) {
    data class Data(
        @SerializedName("freight_charge") val freightCharge: Double = 0.0,
    )
}
