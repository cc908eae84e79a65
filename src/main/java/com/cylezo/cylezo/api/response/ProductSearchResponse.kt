/*
 * Holds one product search result parsed by Gson. Every field is nullable, so absent keys stay
 * null.
 */
package com.cylezo.cylezo.api.response

import com.google.gson.annotations.SerializedName

class ProductSearchResponse {

    @SerializedName("sku")
    var sku: String? = null

    @SerializedName("hsn")
    var hsn: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("id")
    var id: String? = null

    /**
     * Gson binds this property to the JSON key caetgroy_code, and that key string must match what
     * the server sends.
     */
    @SerializedName("caetgroy_code")
    var caetgroy_code: String? = null

    @SerializedName("category_name")
    var category_name: String? = null

    /**
     * selling_price arrives as a string, while quantity is an Int and category_id a Long.
     */
    @SerializedName("selling_price")
    var selling_price: String? = null

    @SerializedName("quantity")
    var quantity: Int? = null

    @SerializedName("category_id")
    var category_id: Long? = null
}
