package com.microsoft.clarity.models

import com.google.gson.annotations.SerializedName

/** ONDC product detail: the product and the errors the ONDC network reported for it. */
class OndcProductDetailResponse {
    @SerializedName("success")
    var success: Boolean = false

    @SerializedName("message")
    var message: String = ""

    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("product")
        var productData: OndcProductInfo? = null

        @SerializedName("shopalyst_error")
        var shopalystError: List<String>? = null
    }
}
