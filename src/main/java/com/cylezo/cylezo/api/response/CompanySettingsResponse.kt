/*
 * Turns a raw OkHttp response body into a company settings object by reading the JSON by hand with
 * org.json. The parser fills label display flags, notification flags, the label generate type and
 * a nested support detail. If the response is null or is not a response body, the returned object
 * keeps data as null.
 */
package com.cylezo.cylezo.api.response

import com.google.gson.annotations.SerializedName
import com.microsoft.clarity.ho.BaseResponseParser
import okhttp3.ResponseBody as b0
import org.json.JSONObject

class CompanySettingsResponse : BaseResponseParser() {
    /**
     * parser fills this field directly, and the annotation also lets Gson map it.
     */
    @SerializedName("data")
    var data: SettingResponse? = null

    override fun parser(response: Any?, extras: ArrayList<Any>?): Any {
        val settingsResponse = CompanySettingsResponse()
        if (response != null && response is b0) {
            val responseBody = response
            // OkHttp lets a body be read only once, so this call consumes it and nothing else can
            // read the body afterwards.
            val resStr = responseBody.string()
            // JSONObject throws on a body that is not valid JSON, and nothing here catches that. A
            // missing "data" object gives null, which turns every field below into null.
            val data = JSONObject(resStr).optJSONObject("data")
            settingsResponse.data = SettingResponse()
            // optBoolean gives false for a missing or non-boolean key. So these flags are null
            // only when the whole data object is absent.
            settingsResponse.data?.sendCustomerEmail = data?.optBoolean("send_customer_email")
            settingsResponse.data?.sendCustomerSMS = data?.optBoolean("send_customer_sms")
            settingsResponse.data?.displayPriceOnLabel = data?.optBoolean("display_price_on_label")
            settingsResponse.data?.displayNumberOnLabel =
                data?.optBoolean("display_number_on_label")
            settingsResponse.data?.displayAddressOnLabel =
                data?.optBoolean("display_address_on_label")
            settingsResponse.data?.hideProductNameOnLabel =
                data?.optBoolean("hide_product_name_on_label")
            settingsResponse.data?.hideProductSkuOnLabel =
                data?.optBoolean("hide_product_sku_on_label")
            settingsResponse.data?.hideConsigneeContactNumberInLabel =
                data?.optBoolean("hide_consignee_contact_number_in_label")
            // optInt gives 0 when the key is missing.
            settingsResponse.data?.labelGenerateType = data?.optInt("label_generate_type")
            // Comparing with true turns a missing data object into false, so this flag is never
            // null.
            settingsResponse.data?.displaySupportDetailOnLabel =
                data?.optBoolean("display_support_detail_on_label") == true
            val supportDetail = data?.optJSONObject("support_detail")
            // The support detail object is always created, even when "support_detail" is absent.
            // In that case its email stays null.
            settingsResponse.data?.supportDetail = SettingResponse.SupportDetail()
            settingsResponse.data?.supportDetail?.supportEmail =
                supportDetail?.optString("support_email")

            try {
                // The elvis fallback sets the contact to 0 when there is no support_detail object.
                settingsResponse.data?.supportDetail?.supportContact =
                    supportDetail?.optLong("support_contact") ?: 0L
            } catch (ignored: NumberFormatException) {
                settingsResponse.data?.supportDetail?.supportContact = 0
            }
        }
        return settingsResponse
    }
}
