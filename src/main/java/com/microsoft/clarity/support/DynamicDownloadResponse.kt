package com.microsoft.clarity.support

import com.google.gson.annotations.SerializedName

/** Answer of a support form's file-download action. */
data class DynamicDownloadResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("message") val message: String? = null,
    @SerializedName("download_url") val downloadUrl: String? = null
)
