package com.microsoft.clarity.ko

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.microsoft.clarity.ho.b
import okhttp3.ResponseBody

/** RTO-score deactivation reasons. */
data class h5(
    @SerializedName("status") var status: Boolean = false,
    @SerializedName("data") var data: Data = Data()
) : b() {
    /** Reads the reply body into this model (NetworkCall hands the result back as the resource's extra). */
    override fun parser(obj: Any?, errorBody: ArrayList<Any?>?): Any? =
        (obj as? ResponseBody)?.let { body -> runCatching { Gson().fromJson(body.string(), h5::class.java) }.getOrNull() }
            ?: h5()

    data class Data(
        @SerializedName("deactivation_reasons") var deactivationReasons: ArrayList<String> = ArrayList()
    )
}
