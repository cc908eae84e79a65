/*
 * Gson wrapper whose only field holds the response's top-level "data" object.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OrderShipmentGifsResponse(
    @Expose
    @SerializedName("data")
    var data: DataResponse? = null
)
