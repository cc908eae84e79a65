/*
 * Describes one order product, as held in WeightData.products. Every field is nullable and starts
 * null, so an absent JSON key stays null and takes no default.
 */
package com.cylezo.cylezo.api.response.weightreconcilation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Product {

    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("order_id")
    @Expose
    var orderId: Long? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("channel_sku")
    @Expose
    var channelSku: String? = null

    @SerializedName("quantity")
    @Expose
    var quantity: Long? = null

    @SerializedName("channel_category")
    @Expose
    var channelCategory: String? = null

}
