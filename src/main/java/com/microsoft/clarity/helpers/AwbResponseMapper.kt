package com.microsoft.clarity.helpers

import org.json.JSONObject

/** Reads the AWB code out of an assign-AWB response. */
object AwbResponseMapper {
    /** `response.data.awb_code`, or an empty string when absent. */
    fun parse(jsonObject: JSONObject?): String =
        jsonObject?.optJSONObject("response")?.optJSONObject("data")?.optString("awb_code", "") ?: ""
}
