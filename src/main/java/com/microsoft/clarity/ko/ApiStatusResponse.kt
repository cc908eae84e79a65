package com.microsoft.clarity.ko

import com.google.gson.annotations.SerializedName

/**
 * The plain status answer of many calls ({"success": ..., "message": ...}); list responses extend
 * it with their own "data". verified is sent by the address-verification calls.
 */
open class ApiStatusResponse {
    @SerializedName("success")
    var success: Boolean = false

    @SerializedName("message")
    var message: String? = null

    @SerializedName("verified")
    var verified: Boolean? = null
}
