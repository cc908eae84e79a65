package com.microsoft.clarity.ko

import com.google.gson.annotations.SerializedName

/** One label preview image: its file name and URL. */
data class PreviewItem(
    @SerializedName("name") var name: String = "",
    @SerializedName("image_url") var image_url: String = ""
)
