package com.microsoft.clarity.models

import com.cylezo.cylezo.revamp.models.Tax
import com.cylezo.cylezo.revamp.models.Variant
import com.google.gson.annotations.SerializedName

/** An ONDC product as the product detail API returns it; jsonString keeps the dynamic rule values. */
class OndcProductInfo {
    @SerializedName("_id")
    var id: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("short_desc")
    var shortDesc: String? = null

    @SerializedName("category")
    var category: String? = null

    @SerializedName("sub_category")
    var subCategory: String? = null

    @SerializedName("tax")
    var tax: List<Tax>? = null

    @SerializedName("variants")
    var variant: Variant? = null

    @SerializedName("json_string")
    var jsonString: String? = null
}
