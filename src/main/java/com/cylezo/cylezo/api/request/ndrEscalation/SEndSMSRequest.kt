/*
 * Gson body carrying only a shipment id, sent as a string under shipment_id.
 */
package com.cylezo.cylezo.api.request.ndrEscalation

import com.google.gson.annotations.SerializedName

class SEndSMSRequest {

     @SerializedName("shipment_id")
     var shipmentId : String =""

}
