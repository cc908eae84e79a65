package com.microsoft.clarity.ko

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.microsoft.clarity.ho.BaseResponseParser
import okhttp3.ResponseBody

/** Label preview reply: the preview images of each label option. */
data class PreviewResponse(
    @SerializedName("status") var status: Boolean = false,
    @SerializedName("data") var data: ArrayList<PreviewItem> = ArrayList(),
    @SerializedName("error") var error: ErrorBody? = null
) : BaseResponseParser() {
    /** Reads the reply body into this model (NetworkCall hands the result back as the resource's extra). */
    override fun parser(obj: Any?, errorBody: ArrayList<Any?>?): Any? =
        (obj as? ResponseBody)?.let { body -> runCatching { Gson().fromJson(body.string(), PreviewResponse::class.java) }.getOrNull() }
            ?: PreviewResponse()

    data class ErrorBody(
        @SerializedName("message") var message: String? = null
    )
}
