package com.microsoft.clarity.io

import com.google.gson.annotations.SerializedName

/**
 * A weight dispute raised for one AWB: the uploaded photos (hot sticker on top, then four more),
 * the product category and link, and the seller's remarks.
 */
data class WeightDisputeDetails(
    @SerializedName("hotsticker_top") val hotstickerTop: String?,
    @SerializedName("address_image_0") val addressImage0: String?,
    @SerializedName("address_image_1") val addressImage1: String?,
    @SerializedName("address_image_2") val addressImage2: String?,
    @SerializedName("address_image_3") val addressImage3: String?,
    @SerializedName("awb_code") val awbCode: String?,
    @SerializedName("source") val source: String?,
    @SerializedName("category_name") val categoryName: String?,
    @SerializedName("product_url") val productUrl: String?,
    @SerializedName("remarks") val remarks: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("category_id") val categoryId: String?,
    @SerializedName("cs_category_id") val csCategoryId: String?,
) {
    val weightDisputeImagesUrl0 get() = hotstickerTop
    val weightDisputeImagesUrl1 get() = addressImage0
    val weightDisputeImagesUrl2 get() = addressImage1
    val weightDisputeImagesUrl3 get() = addressImage2
    val weightDisputeImagesUrl4 get() = addressImage3
    val productCategory get() = categoryName
    val sellerRemark get() = remarks
    val categoryCode get() = csCategoryId
    /** The statuses of the row's products, set by the support table. */
    var products: String? = null
    var userListingImages: String? = null
}
