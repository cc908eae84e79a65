package com.microsoft.clarity.models

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.microsoft.clarity.ho.BaseResponseParser
import okhttp3.ResponseBody

/** Notification settings fetch reply. */
data class NotificationSettingsResponse(
    @SerializedName("status") var status: Boolean = false,
    @SerializedName("data") var data: NotificationSettings? = null
) : BaseResponseParser() {
    /** Reads the reply body into this model (NetworkCall hands the result back as the resource's extra). */
    override fun parser(obj: Any?, errorBody: ArrayList<Any?>?): Any? =
        (obj as? ResponseBody)?.let { body -> runCatching { Gson().fromJson(body.string(), NotificationSettingsResponse::class.java) }.getOrNull() }
            ?: NotificationSettingsResponse()
}
