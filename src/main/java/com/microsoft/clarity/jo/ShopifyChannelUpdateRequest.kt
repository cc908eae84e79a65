/*
 * Describes a Shopify channel's settings as one Gson body, each property on one line under its
 * wire key. The Boolean sync and mapper flags are non-null and default to false, so they are
 * always written. The Int flags and the strings default to null and, with Gson's default settings,
 * drop out of the JSON until they are set.
 */
package com.microsoft.clarity.jo

import com.google.gson.annotations.SerializedName
import com.microsoft.clarity.ko.ShopifyStoreCredentials
import com.microsoft.clarity.ko.ChannelStatusMappingItem

/** Shopify channel update body (PUT /v1/app/channels/{id}). */
class ShopifyChannelUpdateRequest {
    @SerializedName("name") var name: String? = null
    @SerializedName("base_channel_code") var baseChannelCode: String? = null
    @SerializedName("orders_sync") var ordersSync: Boolean = false
    @SerializedName("order_status_mapper") var orderStatusMapper: Boolean = false
    @SerializedName("payment_status_mapper") var paymentStatusMapper: Boolean = false
    @SerializedName("inventory_sync") var inventorySync: Boolean = false
    @SerializedName("srf_b2b_inventry_sync") var srfB2BInventrySync: Boolean = false
    @SerializedName("catalog_sync") var catalogSync: Boolean = false
    @SerializedName("order_tags_to_fetch") var orderTagsToFetch: String? = null
    @SerializedName("cod_tags_to_fetch") var codTagsToFetch: String? = null
    @SerializedName("allow_mark_as_paid") var allowMarkAsPaid: Int? = null
    @SerializedName("brand_name") var brandName: String? = null
    @SerializedName("brand_logo") var brandLogo: String? = null
    @SerializedName("allow_auto_cancel") var allowAutoCancel: Int? = null
    @SerializedName("allow_auto_split") var allowAutoSplit: Int? = null
    @SerializedName("allow_carrier_service") var allowCarrierService: Int? = null
    @SerializedName("allow_gift_note") var allowGiftNote: Int? = null
    @SerializedName("allow_order_update") var allowOrderUpdate: Boolean = false
    @SerializedName("allow_mark_self_fulfill") var allowMarkSelfFulfill: Int? = null
    @SerializedName("return_tags_enabled") var returnTagsEnabled: Int? = null
    /**
     * warehouse starts as an empty list, so it is sent as [] rather than omitted. Its elements are
     * untyped, and Gson writes each one by its runtime type.
     */
    @SerializedName("warehouse") var warehouse: ArrayList<Any> = ArrayList()
    @SerializedName("settings") var settings: ChannelUpdateSettings? = null
    @SerializedName("auth") var auth: ShopifyStoreCredentials? = null
    /**
     * The order status mappings are typed items. The tag mappings on the next line are untyped and
     * stay null, and so are absent from the body, unless assigned.
     */
    @SerializedName("mapped_order_statuses") var mappedOrderStatuses: List<ChannelStatusMappingItem>? = null
    @SerializedName("mapped_tag_statuses") var mappedTagStatuses: ArrayList<Any>? = null
}
