/*
 * Holds upload limits that Gson reads from the keys max_size, max_files and mime_type, with the
 * allowed MIME types kept as a mutable list.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName

data class UploadDocAndScreenshotAttributesValueValidation(
    @SerializedName("max_size") var maxSize: Int,
    @SerializedName("max_files") var maxFiles : Int,
    @SerializedName("mime_type") var mimetype: ArrayList<String>
)
