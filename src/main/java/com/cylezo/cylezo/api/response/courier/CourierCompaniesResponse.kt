/*
 * Holds courier totals (couriers, serviceable and pickup pincodes, RTO and ODA counts) and the
 * courier_data list of CourierSetting, filled by Gson through the SerializedName keys. Every
 * parameter has a default, so keys absent from the JSON stay at zero or an empty list.
 */
package com.cylezo.cylezo.api.response.courier

import com.google.gson.annotations.SerializedName
import com.cylezo.cylezo.api.response.CourierSetting

class CourierCompaniesResponse(
    @SerializedName("total_courier_count")
    var total_courier_count: Int = 0,
    @SerializedName("serviceable_pincodes_count")
    var serviceable_pincodes_count: Int = 0,
    @SerializedName("pickup_pincodes_count")
    var pickup_pincodes_count: Int = 0,
    @SerializedName("total_rto_count")
    var total_rto_count: Int = 0,
    @SerializedName("total_oda_count")
    var total_oda_count: Int = 0,
    @SerializedName("courier_count")
    var courier_count: Int = 0,
    @SerializedName("courier_data")
    var courier_data: ArrayList<CourierSetting> = arrayListOf()
)
