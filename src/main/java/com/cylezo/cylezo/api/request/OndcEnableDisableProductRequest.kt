/*
 * Sets a product variant's status; @field: puts each JSON name on the backing field Gson reads.
 */
package com.cylezo.cylezo.api.request

import com.google.gson.annotations.SerializedName

class OndcEnableDisableProductRequest(
    @field:SerializedName("product_id")
    var productId: String,
    @field:SerializedName("variant_id")
    var variantId: String,
    @field:SerializedName("status")
    var status: Boolean
)
