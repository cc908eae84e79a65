/*
 * Carries label and notification settings that Gson fills from the JSON keys named in each
 * SerializedName, and Expose matters only to a Gson set to skip unexposed fields. Because every
 * property has an initializer, an absent key keeps its default. Most flags default to null, the
 * rest to false, and SupportDetail nests the support email and contact.
 */
package com.cylezo.cylezo.api.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SettingResponse {
    @Expose
    @SerializedName("send_customer_email")
    var sendCustomerEmail: Boolean? = null

    @Expose
    @SerializedName("send_customer_sms")
    var sendCustomerSMS: Boolean? = null

    @Expose
    @SerializedName("display_price_on_label")
    var displayPriceOnLabel: Boolean? = null

    @Expose
    @SerializedName("display_number_on_label")
    var displayNumberOnLabel: Boolean? = null

    @Expose
    @SerializedName("display_address_on_label")
    var displayAddressOnLabel: Boolean? = null

    @Expose
    @SerializedName("hide_product_name_on_label")
    var hideProductNameOnLabel: Boolean? = null

    @Expose
    @SerializedName("label_generate_type")
    var labelGenerateType: Int? = null

    @Expose
    @SerializedName("display_support_detail_on_label")
    var displaySupportDetailOnLabel = false

    @Expose
    @SerializedName("support_detail")
    var supportDetail: SupportDetail? = null

    class SupportDetail {
        @Expose
        @SerializedName("support_email")
        var supportEmail: String? = null

        @Expose
        @SerializedName("support_contact")
        var supportContact: Long = 0
    }

    /**
     * Starts as false but stays nullable, so an explicit JSON null still leaves it null and
     * callers need a null check.
     */
    @Expose
    @SerializedName("hide_product_sku_on_label")
    var hideProductSkuOnLabel: Boolean? = false

    @Expose
    @SerializedName("hide_consignee_contact_number_in_label")
    var hideConsigneeContactNumberInLabel: Boolean? = false
}
