/*
 * Gson models for the reply that describes one Shopify channel. Top-level data holds the channel,
 * and the nested types carry its saved settings and stored credentials. Under base_channel they
 * also carry sample field definitions that describe form fields. Flags arrive as nullable Ints and
 * texts as nullable Strings, so any key absent from the reply stays null. A sample field is
 * reached through the chain data.baseChannel.authSample.apiInfo.apiInfoSettings or
 * data.baseChannel.settingsSample.settings, and every step of that chain can be null.
 */
package com.microsoft.clarity.ko

import com.google.gson.annotations.SerializedName

/** Shopify channel detail reply. */
data class ShopifyChannelDetailResponse(
    @SerializedName("data") var data: a? = null
) {
    /** The channel: sync switches (1 = on), branding, credentials, settings and the base channel's samples. */
    data class a(
        @SerializedName("id") var id: Long? = null,
        @SerializedName("name") var name: String? = null,
        @SerializedName("base_channel_code") var baseChannelCode: String? = null,
        @SerializedName("integration_type") var integrationType: String? = null,
        @SerializedName("connection") var connection: Int? = null,
        @SerializedName("orders_sync") var ordersSync: Int? = null,
        @SerializedName("inventory_sync") var inventorySync: Int? = null,
        @SerializedName("catalog_sync") var catalogSync: Int? = null,
        @SerializedName("order_status_mapper") var orderStatusMapper: Int? = null,
        @SerializedName("payment_status_mapper") var paymentStatusMapper: Int? = null,
        @SerializedName("allow_mark_as_paid") var allowMarkAsPaid: Int? = null,
        @SerializedName("brand_name") var brandName: String? = null,
        @SerializedName("brand_logo") var brandLogo: String? = null,
        @SerializedName("warehouse_locations") var warehouseLocations: ArrayList<Any>? = null,
        @SerializedName("auth") var auth: ShopifyStoreCredentials? = null,
        @SerializedName("settings") var settings: Settings? = null,
        @SerializedName("base_channel") var baseChannel: BaseChannel? = null
    )

    /**
     * The channel's saved settings as the server sends them. The order status and each tag list
     * come as a single string, and each switch is a nullable Int.
     */
    data class Settings(
        @SerializedName("order_status") var orderStatus: String? = null,
        @SerializedName("order_tags_to_fetch") var orderTagsToFetch: String? = null,
        @SerializedName("cod_tags_to_fetch") var codTagsToFetch: String? = null,
        @SerializedName("srf_b2b_inventry_sync") var srfB2BInventrySync: Int? = null,
        @SerializedName("allow_auth_cancel") var allowAuthCancel: Int? = null,
        @SerializedName("allow_auto_split") var allowAutoSplit: Int? = null,
        @SerializedName("allow_carrier_service") var allowCarrierService: Int? = null,
        @SerializedName("allow_gift_note") var allowGiftNote: Int? = null,
        @SerializedName("allow_order_update") var allowOrderUpdate: Int? = null,
        @SerializedName("allow_mark_self_fulfill") var allowMarkSelfFulfill: Int? = null,
        @SerializedName("return_tags_enabled") var returnTagsEnabled: Int? = null
    )

    /**
     * Templates taken from the base channel rather than values of this channel. They describe the
     * credential fields and the setting fields a form can show.
     */
    data class BaseChannel(
        @SerializedName("auth_sample") var authSample: AuthSample? = null,
        @SerializedName("settings_sample") var settingsSample: SettingsSample? = null
    )

    data class AuthSample(
        @SerializedName("api_info") var apiInfo: ApiInfo? = null
    )

    /**
     * The JSON key "settings" here maps to apiInfoSettings, a list of credential field
     * descriptions. This is not the settings object found in SettingsSample.
     */
    data class ApiInfo(
        @SerializedName("settings") var apiInfoSettings: List<SampleField>? = null
    )

    data class SettingsSample(
        @SerializedName("settings") var settings: SampleSettings? = null
    )

    /**
     * Each of the three known setting keys maps to one SampleField. Gson ignores any other key in
     * this object until a property is added for it.
     */
    data class SampleSettings(
        @SerializedName("order_status") var orderStatus: SampleField? = null,
        @SerializedName("order_tags") var orderTags: SampleField? = null,
        @SerializedName("cod_tags") var codTags: SampleField? = null
    )

    /** A field the channel form offers: its code, label and placeholder. */
    data class SampleField(
        @SerializedName("code") var code: String? = null,
        @SerializedName("name") var name: String? = null,
        @SerializedName("placeholder") var placeholder: String? = null
    )
}
