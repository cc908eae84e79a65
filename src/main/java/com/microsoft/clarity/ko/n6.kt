package com.microsoft.clarity.ko

import com.google.gson.annotations.SerializedName

/** Reply carrying the Shopify authorisation page to open. */
data class n6(
    @SerializedName("status") var status: Boolean = false,
    @SerializedName("data") var data: Data = Data()
) {
    data class Data(
        @SerializedName("redirect_url") var redirectUrl: String = ""
    )
}
