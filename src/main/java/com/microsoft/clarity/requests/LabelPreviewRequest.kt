package com.microsoft.clarity.requests

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/** Label settings to preview. */
open class LabelPreviewRequest(
    @SerializedName("settings") val settings: JsonElement? = null
)
