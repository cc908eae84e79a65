package com.microsoft.clarity.ko

import com.google.gson.annotations.SerializedName

/** Dashboard COD card: COD payable to the seller in the period. */
data class DashboardCodPayableResponse(
    @SerializedName("status") val status: Boolean = false,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: Data = Data(),
) {
    data class Data(
        @SerializedName("total_cod_payble") val total_cod_payble: Double = 0.0,
    )
}
