/*
 * Parses a postal code lookup into a new instance and pulls the state and city names out of the
 * data array. The JSON status of 200 sets status first, but the shape of data then decides it.
 */
package com.cylezo.cylezo.api.response

import com.microsoft.clarity.ho.BaseResponseParser
import okhttp3.ResponseBody as b0
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList

class InternationalPincodeResponse: BaseResponseParser() {
    var status: Boolean = false
    var stateName: String = ""
    var cityName: String = ""
    override fun parser(responseBody: Any?, responseHeaders: ArrayList<Any?>?): Any? {
        val cargzResponse = InternationalPincodeResponse()
        if (responseBody != null) {
            if (responseBody is b0){
                val jo = JSONObject(responseBody.string())
                val status = jo.optInt("status")
                cargzResponse.status = (status == 200)
                val data = jo.opt("data")
                if (data is JSONArray) {
                    val ja = data
                    // An array in data marks success whatever the status code, so
                    // {"status":404,"data":[]} still yields true with empty names.
                    cargzResponse.status = true
                    for (i in 0 until ja.length()) {
                        val inner = ja.optJSONObject(i)
                        // Entries of type 1 give the state and type 2 the city, other types are
                        // ignored, and a later entry of the same type replaces an earlier one.
                        if (inner.optInt("type") == 1) {
                            cargzResponse.stateName = inner.optString("name")
                        } else if (inner.optInt("type") == 2) {
                            cargzResponse.cityName = inner.optString("name")
                        }
                    }
                } else {
                    cargzResponse.status = false
                }
            }
        }
        return cargzResponse
    }
}
