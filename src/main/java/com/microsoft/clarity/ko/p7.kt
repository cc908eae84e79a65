package com.microsoft.clarity.ko

import com.cylezo.cylezo.revamp.apiModels.response.WhatsappEvent
import com.google.gson.annotations.SerializedName

/** WhatsApp communication settings of the company. */
data class p7(
    @SerializedName("status") var status: Boolean = false,
    @SerializedName("data") var data: Data = Data(),
    @SerializedName("error") var error: ErrorBody = ErrorBody()
) {
    data class Data(
        @SerializedName("whatsapp_settings") var whatsappSettings: Int = 0,
        @SerializedName("whatsapp_event") var whatsappEvent: ArrayList<WhatsappEvent> = ArrayList()
    )
    data class ErrorBody(
        @SerializedName("message") var message: String = ""
    )
}
