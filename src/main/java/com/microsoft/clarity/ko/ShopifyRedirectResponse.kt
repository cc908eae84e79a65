package com.microsoft.clarity.ko

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.microsoft.clarity.ho.BaseResponseParser
import okhttp3.ResponseBody

/** Reply carrying the Shopify authorisation page to open. */
data class ShopifyRedirectResponse(
    @SerializedName("status") var status: Boolean = false,
    @SerializedName("data") var data: Data = Data()
) : BaseResponseParser() {
    /** Reads the reply body into this model (NetworkCall hands the result back as the resource's extra). */
    override fun parser(obj: Any?, errorBody: ArrayList<Any?>?): Any? =
        (obj as? ResponseBody)?.let { body -> runCatching { Gson().fromJson(body.string(), ShopifyRedirectResponse::class.java) }.getOrNull() }
            ?: ShopifyRedirectResponse()

    data class Data(
        @SerializedName("redirect_url") var redirectUrl: String = ""
    )
}
