/*
 * Request body naming the shipments for a manifest; format defaults to "new" unless changed.
 */
package com.cylezo.cylezo.api.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GenerateManifestRequest {
    @SerializedName("shipment_id")
    @Expose
    var ids: ArrayList<Long>? = null

    @SerializedName("pdf_format")
    @Expose
    var format: String = "new"
}
