package com.microsoft.clarity.dq

import com.cylezo.cylezo.api.response.base.ApiError
import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.ResponseBody

/**
 * Turns the error body of a failed HTTP answer into an ApiError: the JSON fields "error" (or
 * "message"), "message", "status_code" and "data" are read; a body that is empty or not JSON
 * gives "Something went wrong" with success false.
 */
class ApiErrorParser {
    companion object a {
        private const val DEFAULT_ERROR = "Something went wrong"

        @JvmStatic
        fun a(errorBody: ResponseBody?): ApiError {
            val error = ApiError(success = false)
            val text = try {
                errorBody?.string()
            } catch (e: Exception) {
                null
            }
            if (text.isNullOrBlank()) {
                error.errorMessage = DEFAULT_ERROR
                return error
            }
            try {
                val element = JsonParser.parseString(text)
                if (!element.isJsonObject) {
                    error.errorMessage = DEFAULT_ERROR
                    return error
                }
                val json = element.asJsonObject
                fun str(key: String): String? =
                    json.get(key)?.takeIf { it.isJsonPrimitive }?.asString
                val message = str("message") ?: ""
                error.message = message
                error.errorMessage = str("error") ?: message.ifEmpty { DEFAULT_ERROR }
                json.get("success")?.takeIf { it.isJsonPrimitive }?.let { error.success = it.asBoolean }
                (json.get("status_code") ?: json.get("statusCode"))
                    ?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }
                    ?.let { error.statusCode = it.asInt }
                json.get("data")?.takeIf { !it.isJsonNull }?.let {
                    // An account whose OTP is not confirmed yet: the server answers with the
                    // verification token and the account's mobile and user id in "data".
                    val otpPending = it.isJsonObject && it.asJsonObject.has("token") &&
                        (it.asJsonObject.has("mobile") || it.asJsonObject.has("user_id"))
                    error.data = if (otpPending) {
                        Gson().fromJson(it, com.cylezo.cylezo.revamp.apiModels.response.OtpNotConfirmedModel::class.java)
                    } else {
                        Gson().fromJson(it, Any::class.java)
                    }
                }
            } catch (e: Exception) {
                error.errorMessage = DEFAULT_ERROR
            }
            return error
        }
    }
}
