/*
 * Holds an API error reply; Gson maps the JSON keys "success" and "error", and the other fields by
 * their own names.
 */
package com.cylezo.cylezo.api.response.base

import com.google.gson.annotations.SerializedName

data class ApiError(
        @SerializedName("success") var success: Boolean = true,
        @SerializedName("error") var errorMessage: String = "",
        var message: String = "",
        var statusCode: Int = 0,
        var data: Any? = null,
        var verified: Boolean = false
)
