/*
 * Turns a raw HTTP response body into an SmsSentStatusORder by reading its order object field by
 * field with org.json.
 */
package com.cylezo.cylezo.api.response.ndrescalation

import com.microsoft.clarity.ho.BaseResponseParser
import okhttp3.ResponseBody as b0
import org.json.JSONObject

class SmsSentStatus : BaseResponseParser() {


    /**
     * Gives null unless responseObject is a ResponseBody whose text is JSON holding an order
     * object; any exception also yields null.
     */
    override fun parser(responseObject: Any?, params: ArrayList<Any>?): Any? {
        return if (responseObject is b0) {
            try {
                // string() reads the whole body once, so this parser consumes it.
                val json = JSONObject(responseObject.string())
                // The return inside let exits parser with the built object; only a missing order
                // reaches the null below.
                json?.optJSONObject("order")?.let{js->

                    return SmsSentStatusORder().apply {

                        order=OrderSmsData().apply {
                            // optString gives an empty string for a missing key and optBoolean
                            // false, matching the field defaults.
                            customerAddress=js.optString("customer_address")
                            customerAddress2=js.optString("customer_address_2")
                            customerName=js.optString("customer_name")
                            customerPHone=js.optString("customer_phone")
                            customerCity=js.optString("customer_city")
                            customerState=js.optString("customer_state")
                            customerCountry=js.optString("customer_country")
                            customerPincode=js.optString("customer_pincode")
                            msgAlreadySent=js.optBoolean("message_already_sent")
                            pickupPhone=js.optString("pickup_phone")
                            sellerRegisteredPhone=js.optString("seller_registerd_phone")
                        }

                    }
                }
                null
            } catch (caught: Exception) {
                null
            }
        } else null
    }


}
