/*
 * Maps the reply to a manifest reassignment: status code, message, manifest id and label link.
 */
package com.cylezo.cylezo.api.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SingleReassignManifestResponse {
    @SerializedName("status")
    @Expose
    var status = 0
    /**
     * Lateinit fields stay unset when the JSON omits the key, and reading them then throws.
     */
    @SerializedName("message")
    @Expose
    lateinit var message: String
    @SerializedName("manifest_id")
    @Expose
    lateinit var manifest_id: String
    @SerializedName("label_url")
    @Expose
    lateinit var label_url: String
}
