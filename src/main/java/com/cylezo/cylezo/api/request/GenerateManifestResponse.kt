/*
 * Parsed manifest reply whose fields default to zero or empty when absent; toString joins all
 * three, tab-separated.
 */
package com.cylezo.cylezo.api.request

import com.google.gson.annotations.SerializedName

class GenerateManifestResponse {
    @SerializedName("status")
    var status : Int = 0
    @SerializedName("manifest_url")
    var manifestUrl : String = ""
    @SerializedName("message")
    var message : String = ""

    override fun toString() = "Status: $status\tManifest URL: $manifestUrl\tMessage: $message"
}
