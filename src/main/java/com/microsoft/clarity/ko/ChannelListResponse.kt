package com.microsoft.clarity.ko

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.microsoft.clarity.ho.BaseResponseParser
import okhttp3.ResponseBody

/** Channel listing response. */
data class ChannelListResponse(
    @SerializedName("data") var data: List<ChannelItem> = emptyList()
) : BaseResponseParser() {
    /** Reads the reply body into this model (NetworkCall hands the result back as the resource's extra). */
    override fun parser(obj: Any?, errorBody: ArrayList<Any?>?): Any? =
        (obj as? ResponseBody)?.let { body -> runCatching { Gson().fromJson(body.string(), ChannelListResponse::class.java) }.getOrNull() }
            ?: ChannelListResponse()
}
