/*
 * Carries label display settings for Gson, which maps each property to the snake_case JSON key in
 * its @SerializedName.
 */
package com.cylezo.cylezo.api.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SettingRequest {

    /**
     * The first five settings are nullable and start as null, so Gson, which skips null fields by
     * default, leaves any unset one out of the JSON.
     */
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

    /**
     * These last three default to false rather than null, so they always appear in the JSON, as
     * false when not set.
     */
    @Expose
    @SerializedName("display_support_detail_on_label")
    var displaySupportDetailOnLabel: Boolean = false

    @Expose
    @SerializedName("hide_product_sku_on_label")
    var hideProductSkuOnLabel: Boolean = false

    @Expose
    @SerializedName("hide_consignee_contact_number_in_label")
    var hideConsigneeContactNumberInLabel: Boolean = false
}
