package com.microsoft.clarity.responses

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/** The expected COD remittance of a shipment (its date and amount in data). */
open class CodRemittanceResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: JsonElement? = null
)
