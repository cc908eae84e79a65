/*
 * Builds a list of reconciliation AWB rows from a Retrofit reply whose body is a JSON array. The
 * failure constructor only hands the call and error to BaseResponse, so awbList stays empty. The
 * success constructor lets BaseResponse handle the response first. It then parses each array
 * element on its own, so a bad element is recorded to Crashlytics and skipped while the rest are
 * kept.
 */
package com.cylezo.cylezo.api.response.codreconciliation

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.cylezo.cylezo.api.response.BaseResponse
import retrofit2.Call
import retrofit2.Response

class CODReconciliationDetailResponse : BaseResponse {

    var awbList: ArrayList<CODReconciliationAWBData> = ArrayList()

    constructor(call: Call<JsonElement>, error: Throwable) : super(call, error)

    constructor(response: Response<JsonElement>) : super(response) {
        awbList = ArrayList()
        //If response is successful and body is not null
        if (response.isSuccessful && response.body() != null) {
            // A successful body that is not a JSON array leaves awbList empty.
            if (response.body()!!.isJsonArray) {
                val jsonArray = response.body()?.asJsonArray
                val size = jsonArray?.size() ?: 0
                for (index in 0 until size) {
                    val jsonObject = jsonArray?.get(index)?.asJsonObject
                    try {
                        val crfDetail = Gson().fromJson(jsonObject.toString(), CODReconciliationAWBData::class.java)
                        awbList.add(crfDetail)
                    } catch (e: JsonSyntaxException) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
        }
    }
}
