package com.microsoft.clarity.ko

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.microsoft.clarity.ho.BaseResponseParser
import okhttp3.ResponseBody

/** Shipment settings save reply. */
data class ShipmentSettingsSaveResponse(
    @SerializedName("status") var status: Boolean = false,
    @SerializedName("message") var message: String = "",
    @SerializedName("error") var error: ErrorBody = ErrorBody()
) : BaseResponseParser() {
    /** Reads the reply body into this model (NetworkCall hands the result back as the resource's extra). */
    override fun parser(obj: Any?, errorBody: ArrayList<Any?>?): Any? =
        (obj as? ResponseBody)?.let { body -> runCatching { Gson().fromJson(body.string(), ShipmentSettingsSaveResponse::class.java) }.getOrNull() }
            ?: ShipmentSettingsSaveResponse()

    data class ErrorBody(
        @SerializedName("message") var message: String = ""
    )
}
