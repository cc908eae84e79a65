/*
 * Gson model with two optional lists of walkthrough pages, under "order_creation" and "shipment";
 * a list stays null when its key is absent.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataResponse(
    @Expose
    @SerializedName("order_creation")
    var orderCreation: ArrayList<WalkThroughPage>? = null,
    @Expose
    @SerializedName("shipment")
    var shipmentCreation: ArrayList<WalkThroughPage>? = null,
)
