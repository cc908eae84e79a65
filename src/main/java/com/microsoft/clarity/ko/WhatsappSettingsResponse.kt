package com.microsoft.clarity.ko

import com.cylezo.cylezo.revamp.apiModels.response.WhatsappEvent
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.microsoft.clarity.ho.BaseResponseParser
import okhttp3.ResponseBody

/** WhatsApp communication settings of the company. */
data class WhatsappSettingsResponse(
    @SerializedName("status") var status: Boolean = false,
    @SerializedName("data") var data: Data = Data(),
    @SerializedName("error") var error: ErrorBody = ErrorBody(),
    @SerializedName("whatsapp_charges") var whatsappCharges: String = ""
) : BaseResponseParser() {
    /** Reads the reply body into this model (NetworkCall hands the result back as the resource's extra). */
    override fun parser(obj: Any?, errorBody: ArrayList<Any?>?): Any? =
        (obj as? ResponseBody)?.let { body -> runCatching { Gson().fromJson(body.string(), WhatsappSettingsResponse::class.java) }.getOrNull() }
            ?: WhatsappSettingsResponse()

    data class Data(
        @SerializedName("whatsapp_settings") var whatsappSettings: Int = 0,
        @SerializedName("whatsapp_event") var whatsappEvent: ArrayList<WhatsappEvent> = ArrayList()
    )
    data class ErrorBody(
        @SerializedName("message") var message: String = ""
    )
}
