package com.microsoft.clarity.dispute

import com.google.gson.annotations.SerializedName

/** An image already uploaded with a delivery dispute (one entry of a history item's uploaded_file). */
data class DisputeImage(
    @SerializedName("name") val name: String? = null,
    @SerializedName("url") val url: String? = null
)
