package com.microsoft.clarity.ko

import com.google.gson.annotations.SerializedName

/** Label preview reply: the preview images of each label option. */
data class PreviewResponse(
    @SerializedName("status") var status: Boolean = false,
    @SerializedName("data") var data: ArrayList<PreviewItem> = ArrayList(),
    @SerializedName("error") var error: ErrorBody? = null
) {
    data class ErrorBody(
        @SerializedName("message") var message: String? = null
    )
}
