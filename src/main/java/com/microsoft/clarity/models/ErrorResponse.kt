package com.microsoft.clarity.models

import com.google.gson.annotations.SerializedName

/** Error body of the settings calls. */
data class ErrorResponse(
    @SerializedName("message") var message: String? = null
)
