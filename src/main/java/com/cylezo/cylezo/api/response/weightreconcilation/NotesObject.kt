/*
 * Gson target for the notes object nested in DisputeHistoryItem. Every string field defaults to
 * empty, so a missing key reads as blank text.
 */
package com.cylezo.cylezo.api.response.weightreconcilation

import com.google.gson.annotations.SerializedName

class NotesObject {

    @SerializedName("product_link")
     var productLink = ""

    /**
     * Nullable because an explicit JSON null replaces the empty default.
     */
    @SerializedName("seller_images")
     var sellerImages: ArrayList<String>? = ArrayList<String>()

    @SerializedName("seller_remark")
     var sellerRemark = ""

    @SerializedName("courier_remark")
     var courierRemark = ""


    @SerializedName("product_category")
    var productCategory = ""

    @SerializedName("product_subcategory")
    var productSubcategory = ""
}
