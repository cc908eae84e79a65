package com.microsoft.clarity.ko

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.microsoft.clarity.ho.BaseResponseParser
import okhttp3.ResponseBody

/** Reply to a channel status change. */
data class ChannelStatusChangeResponse(
    @SerializedName("data") var data: a? = null
) : BaseResponseParser() {
    /** Reads the reply body into this model (NetworkCall hands the result back as the resource's extra). */
    override fun parser(obj: Any?, errorBody: ArrayList<Any?>?): Any? =
        (obj as? ResponseBody)?.let { body -> runCatching { Gson().fromJson(body.string(), ChannelStatusChangeResponse::class.java) }.getOrNull() }
            ?: ChannelStatusChangeResponse()

    data class a(
        @SerializedName("success") var success: Boolean = false,
        @SerializedName("channel_limit") var channelLimit: Int? = null,
        @SerializedName("message") var message: String = ""
    )
}
