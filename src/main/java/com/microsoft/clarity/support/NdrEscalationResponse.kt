package com.microsoft.clarity.support

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/** Answer of the NDR escalation raised from support. */
data class NdrEscalationResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: JsonElement? = null,
    @SerializedName("status") val status: Boolean? = null,
    @SerializedName("response") val response: Response? = null
) {
    /** The courier side's answer; its data is the text shown when the request fails. */
    class Response(@SerializedName("data") val data: String? = null)
}
