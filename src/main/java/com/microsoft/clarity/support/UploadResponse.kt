package com.microsoft.clarity.support

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/** Answer of a support document upload (the stored file). */
data class UploadResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: Data = Data(),
    @SerializedName("validation_errors") val validationErrors: ValidationErrors? = null
) {
    /** Why the file was refused: the file field's messages and the general ones, each joined. */
    class ValidationErrors(
        @SerializedName("file") private val fileErrors: JsonElement? = null,
        @SerializedName("general_message") private val generalErrors: JsonElement? = null
    ) {
        val file: String? get() = fileErrors?.let { com.microsoft.clarity.xp.ApiPayloadParser.c(if (it.isJsonPrimitive) it.asString else it.toString()) }
        val generalMessage: String? get() = generalErrors?.let { com.microsoft.clarity.xp.ApiPayloadParser.c(if (it.isJsonPrimitive) it.asString else it.toString()) }
    }

    /** The stored file. */
    class Data(@SerializedName("url") val url: String? = null)
}
