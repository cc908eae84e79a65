package com.microsoft.clarity.responses

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/** The company categories a seller may pick. */
open class CompanyCategoryResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: JsonElement? = null
)
