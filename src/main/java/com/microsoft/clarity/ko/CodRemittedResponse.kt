package com.microsoft.clarity.ko

import com.google.gson.annotations.SerializedName

/** Dashboard COD card: total COD remitted in the period and the last remittance. */
data class CodRemittedResponse(
    @SerializedName("status") val status: Boolean = false,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: Data = Data(),
) {
    data class Data(
        @SerializedName("total_COD_remitted") val total_COD_remitted: String? = null,
        @SerializedName("last_cod_remitted") val last_cod_remitted: String? = null,
    )
}
