/*
 * Turns an OkHttp body from the customer add call into a status flag, the customer_id, and an
 * error code with its message. parser returns a fresh instance rather than filling this one, so
 * callers must use its return value.
 */
package com.cylezo.cylezo.api.response.customer_phonebook

import com.microsoft.clarity.ho.BaseResponseParser
import okhttp3.ResponseBody as b0
import com.microsoft.clarity.xp.ApiPayloadParser
import com.cylezo.cylezo.revamp.utility.ignoreException
import org.json.JSONObject

class CustomerAddResponse : BaseResponseParser() {

    var status: Boolean = false
    var data: CustomerAddResponseData = CustomerAddResponseData()
    var error: CustomerAddResponseError = CustomerAddResponseError()

    override fun parser(body: Any?, errorData: ArrayList<Any?>?): Any {
        val response = CustomerAddResponse()
        if(body is b0) {
            try {
                val responseString = body.string()
                val responseJsonObject = JSONObject(responseString)
                // A Boolean status is taken as it is. Any other status value succeeds only when
                // status_code is 200, and 200 is assumed if that key is absent, so {"status":"ok"}
                // gives true. No status key at all gives false.
                response.status = ((if(responseJsonObject.has("status"))
                    if(responseJsonObject.get("status") is Boolean)
                        responseJsonObject.optBoolean("status")
                    else
                        responseJsonObject.optInt("status_code", 200) == 200
                else false))

                //data
                val customerId = responseJsonObject.optString("customer_id")
                response.data = CustomerAddResponseData(customerId)

                //error
                val errorCode = responseJsonObject.optString("status_code")
                val errorMessage = if(responseJsonObject.has("errors")) {
                    ApiPayloadParser.c(responseJsonObject.optJSONObject("errors")?.toString().toString())
                } else {
                    responseJsonObject.optString("message")
                }
                response.error = CustomerAddResponseError(errorCode, errorMessage)

            }
            catch (e: Exception) {
                // Malformed JSON ends up here, and the returned instance keeps status false with
                // empty data and error.
                e.ignoreException()
            }
        }
        return response
    }

}
