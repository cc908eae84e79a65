/*
 * Gson body naming a shipment and the buyer and seller phones; the no-argument constructor leaves
 * empty defaults for callers to fill.
 */
package com.cylezo.cylezo.api.request.ndrEscalation

import com.google.gson.annotations.SerializedName

class INitiateCallRequest() {
     @SerializedName("shipment_id")
     var shipmentId: Long = 0

     @SerializedName("buyer_phone")
     var buyerPhone: String=""

     @SerializedName("seller_phone")
     var sellerPhone: String=""
}
