/*
 * Parses an OkHttp response body into a success flag, a message and at most one DynamicViewData.
 * Gson reads the data array, only the first element is kept, and its rules are filtered against
 * dynamicViewIgnoreList before it is stored. parser returns a new instance, and failures are
 * swallowed.
 */
package com.cylezo.cylezo.revamp.models

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.microsoft.clarity.ho.BaseResponseParser
import okhttp3.ResponseBody as b0
import com.microsoft.clarity.xp.CommonMessages
import com.cylezo.cylezo.revamp.utility.ignoreException
import org.json.JSONObject

class OndcDynamicViewCategoryResponse : BaseResponseParser() {
    var dynamicViewData : DynamicViewData? = null
    var success : Boolean = false
    var message : String = ""

    override fun parser(body: Any?, items: ArrayList<Any?>): Any {
        val response = OndcDynamicViewCategoryResponse()
        if (body != null && body is b0) {
            try {
                val jsonObject = JSONObject(body.string())
                response.success = jsonObject.optBoolean("success")
                // A blank message falls back to error.message, then to CommonMessages.a_4.a().
                response.message = jsonObject.optString("message").ifBlank {
                     jsonObject.optJSONObject("error")?.optString("message") ?: CommonMessages.a()
                }
                val dataJsonArray = jsonObject.optJSONArray("data")
                if (dataJsonArray != null) {
                    val dataJsonString = dataJsonArray.toString()
                    val dataModelList: ArrayList<DynamicViewData> = Gson().fromJson(dataJsonString,
                        object : TypeToken<ArrayList<DynamicViewData>>() {}.type)
                    // An empty data array leaves dynamicViewData null, and any elements after
                    // index 0 are ignored.
                    if(dataModelList.isNotEmpty()){
                        val ruleDataList = ArrayList<RuleData>()
                        // Rules whose keyName is in the ignore list are dropped and the rest keep
                        // their order. For example, rules product_name and color leave only color,
                        // and that filtered list replaces rules.
                        dataModelList[0].rules.forEach {
                            if(!dynamicViewIgnoreList.contains(it.keyName)){
                                ruleDataList.add(it)
                            }
                        }
                        dataModelList[0].rules = ruleDataList
                        response.dynamicViewData = dataModelList[0]

                    }
                }
            } catch (e : Exception) {
                // If parsing data throws, success and message keep the values already set and
                // dynamicViewData stays null.
                e.ignoreException()
            }
        }
        return response
    }

}

/**
 * Rule key names removed during parsing; contains matches whole strings exactly, so case must
 * match.
 */
val dynamicViewIgnoreList = arrayListOf(
    "product_name",
    "image_url",
    "available_quantity",
    "category",
    "subcategory",
    "ondc_cost_price",
    "tax_percentage",
    "ondc_offer_price",
    "short_description",
    "manufacturer_name",
    "manufacturer_address"
)
