package com.cylezo.cylezo.api.response.manifest

import com.google.gson.annotations.SerializedName

/** Answer of the print-manifest call: the manifest file(s) to open. */
class PrintManifestResponse(
    @SerializedName("data") val data: List<ManifestFile>? = null
) {
    class ManifestFile(
        @SerializedName("manifest_url") val manifestUrl: String? = null
    )
}
