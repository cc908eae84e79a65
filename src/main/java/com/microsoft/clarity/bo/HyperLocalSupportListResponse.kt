package com.microsoft.clarity.bo

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.microsoft.clarity.ho.BaseResponseParser
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Payload of a hyperlocal support list (FAQs and call-support entries); a() lists the parsed
 * entries. i() makes the payload of the FAQ call, whose entries are Faq.
 */
class HyperLocalSupportListResponse<T> private constructor(private val type: java.lang.reflect.Type) : BaseResponseParser() {
    private var items: List<T> = emptyList()

    fun a(): List<T> = items

    override fun parser(jsonObjectMain: Any?, listJsonObjectStatistic: ArrayList<Any?>?): Any {
        val result = HyperLocalSupportListResponse<T>(type)
        if (jsonObjectMain is ResponseBody) {
            try {
                val data = JSONObject(jsonObjectMain.string()).optJSONArray("data")
                if (data != null) {
                    result.items = Gson().fromJson(data.toString(), type)
                }
            } catch (e: Exception) {
                // An unreadable body leaves the list empty.
            }
        }
        return result
    }

    /** One hyperlocal support entry: a question with its answer, or a support line to call. */
    data class Faq(
        @SerializedName("title") val title: String? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("phone") val phone: String? = null
    )

    companion object {
        operator fun invoke(): HyperLocalSupportListResponse<Faq> = HyperLocalSupportListResponse(object : TypeToken<List<Faq>>() {}.type)
    }
}
