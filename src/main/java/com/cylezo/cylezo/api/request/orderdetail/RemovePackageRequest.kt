/*
 * Gson request body carrying a shipment id and an image type; both go out as empty strings unless
 * set.
 */
package com.cylezo.cylezo.api.request.orderdetail

import com.google.gson.annotations.SerializedName

class RemovePackageRequest {
    @SerializedName(value = "shipment_id")
    var shipmentId: String = ""

    @SerializedName(value = "image_type")
    var imageType: String = ""

}
