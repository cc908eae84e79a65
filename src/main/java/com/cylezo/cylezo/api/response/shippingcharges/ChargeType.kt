/*
 * Gson model for one charge entry: AWB code, category, debit and credit held as strings,
 * description, creation time, courier and item counts.
 */
package com.cylezo.cylezo.api.response.shippingcharges

import com.google.gson.annotations.SerializedName

class ChargeType() {

    @SerializedName("has_item_count")
    var hasItemCount: Boolean = false

    @SerializedName("total_item_count")
    var totalItemCount: Int = 0

    @SerializedName("awb_code")
    var awbCode: String? = ""

    @SerializedName("category")
    var category: String? = ""

    @SerializedName("debit")
    var debit: String? = ""

    @SerializedName("credit")
    var credit: String? = ""

    @SerializedName("description")
    var description: String? = ""

    /**
     * The creation time stays a raw string here, unlike ShippingChargesItem, which reads it as a
     * Long.
     */
    @SerializedName("created_at")
    var created: String = ""

    @SerializedName("courier_name")
    var courierName: String = ""


}
