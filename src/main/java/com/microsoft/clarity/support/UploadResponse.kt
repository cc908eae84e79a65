package com.microsoft.clarity.support

import com.google.gson.annotations.SerializedName

/** Answer of a support document upload (the stored file). */
data class UploadResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: Data = Data()
) {
    /** The stored file. */
    class Data(@SerializedName("url") val url: String? = null)
}
