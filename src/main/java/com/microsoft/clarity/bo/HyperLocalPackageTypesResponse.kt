/*
 * Turns the body of the hyperlocal package types call into a list. parser parses the JSON, takes
 * its "data" array and has Gson build package-type objects on a fresh instance, which b() exposes.
 * Input that is not a ResponseBody, lacks the array or fails to parse yields an instance with an
 * empty list.
 */
package com.microsoft.clarity.bo

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.microsoft.clarity.ho.BaseResponseParser
import com.cylezo.cylezo.hyperlocal.api_models.response.HyperLocalPackageData
import okhttp3.ResponseBody
import org.json.JSONObject

/** Payload of the hyperlocal package types call; b() lists the parsed package types. */
class HyperLocalPackageTypesResponse : BaseResponseParser() {
    private var packageTypes: ArrayList<HyperLocalPackageData> = ArrayList()

    fun b(): ArrayList<HyperLocalPackageData> = packageTypes

    override fun parser(jsonObjectMain: Any?, listJsonObjectStatistic: ArrayList<Any?>?): Any {
        val result = HyperLocalPackageTypesResponse()
        if (jsonObjectMain is ResponseBody) {
            try {
                val data = JSONObject(jsonObjectMain.string()).optJSONArray("data")
                if (data != null) {
                    // The TypeToken keeps the element type, which Gson needs to build
                    // HyperLocalPackageData items rather than plain maps.
                    result.packageTypes = Gson().fromJson(
                        data.toString(),
                        object : TypeToken<ArrayList<HyperLocalPackageData>>() {}.type
                    )
                }
            } catch (e: Exception) {
                // An unreadable body leaves the list empty.
            }
        }
        return result
    }
}
