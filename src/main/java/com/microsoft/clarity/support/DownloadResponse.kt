package com.microsoft.clarity.support

import com.google.gson.annotations.SerializedName

/** Answer carrying the download link of a support ticket's document. */
data class DownloadResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("message") val message: String? = null,
    @SerializedName("url") val url: String? = null
)
