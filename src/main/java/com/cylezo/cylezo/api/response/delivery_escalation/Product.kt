/*
 * Describes one product line of a delivery escalation response, bound by Gson through the
 * SerializedName keys.
 */
package com.cylezo.cylezo.api.response.delivery_escalation

import com.google.gson.annotations.SerializedName

/**
 * Price and product cost arrive as strings, so callers must parse them. Ids are Long, while
 * quantity and available are Int, and a missing key leaves its zero or empty default.
 */
class Product(
    @SerializedName("available") var available: Int? = 0,
    @SerializedName("channel_order_product_id") var channelOrderProductId: String? = "",
    @SerializedName("channel_sku") var channelSku: String? = "",
    @SerializedName("hsn") var hsn: String? = "",
    @SerializedName("id") var id: Long? = 0L,
    @SerializedName("name") var name: String? = "",
    @SerializedName("price") var price: String? = "",
    @SerializedName("product_cost") var productCost: String? = "",
    @SerializedName("product_id") var productId: Long? = 0L,
    @SerializedName("quantity") var quantity: Int? = 0,
    @SerializedName("status") var status: String? = ""
)
