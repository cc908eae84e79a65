package com.microsoft.clarity.responses

import com.google.gson.annotations.SerializedName

/** Result of uploading ONDC product images: the stored image links. */
class UploadOndcProductImagesResponse {
    @SerializedName("success")
    var success: Boolean = false

    @SerializedName("links")
    var links: List<String> = emptyList()

    @SerializedName("message")
    var message: String = ""
}
