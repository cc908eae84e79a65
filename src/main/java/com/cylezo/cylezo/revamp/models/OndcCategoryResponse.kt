/*
 * Parses an OkHttp response body into a list of OndcCategoryData. The top-level data array is
 * turned back into a string and handed to Gson. parser returns a new instance and leaves the
 * receiver unchanged.
 */
package com.cylezo.cylezo.revamp.models

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.microsoft.clarity.ho.BaseResponseParser
import okhttp3.ResponseBody as b0
import com.cylezo.cylezo.revamp.utility.ignoreException
import org.json.JSONObject

class OndcCategoryResponse : BaseResponseParser() {
    var categoryList : ArrayList<OndcCategoryData> = ArrayList()

    override fun parser(body: Any?, items: ArrayList<Any?>?): Any {
        val response = OndcCategoryResponse()
        if (body != null && body is b0) {
            try {
                val jsonObject = JSONObject(body.string())
                // If the data field is missing or is not an array, categoryList stays empty.
                val dataJsonArray = jsonObject.optJSONArray("data")
                if (dataJsonArray != null) {
                    val dataJsonString = dataJsonArray.toString()
                    // The anonymous TypeToken keeps the element type at runtime, so Gson builds
                    // OndcCategoryData items instead of generic maps.
                    val dataModelList: ArrayList<OndcCategoryData> = Gson().fromJson(dataJsonString,
                        object : TypeToken<ArrayList<OndcCategoryData>>() {}.type)
                    response.categoryList = dataModelList
                }
            } catch (e : Exception) {
                // Malformed JSON or a Gson failure is swallowed here, and the empty list is
                // returned.
                e.ignoreException()
            }
        }
        return response
    }
}
