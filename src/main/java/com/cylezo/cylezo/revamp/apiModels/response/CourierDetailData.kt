/*
 * Describes one courier's details as parsed by Gson from an API response, combining flat fields
 * with nested image, performance, rating and pincode objects, and can be passed in a Bundle or
 * Intent through the Parcelable code that @Parcelize generates.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class CourierDetailData(
    @SerializedName("id") val id: Int,
    @SerializedName("base_courier_id") val base_courier_id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("use_sr_postcodes") val use_sr_postcodes: Int,
    @SerializedName("type") val type: Int,
    @SerializedName("status") val status: Int,
    @SerializedName("courier_type") val courier_type: Int,
    @SerializedName("master_company") val master_company: String,
    @SerializedName("service_type") val service_type: Int,
    @SerializedName("mode") val mode: Int,
    @SerializedName("image") val courierImage: CourierImage,
    @SerializedName("realtime_tracking") val realtime_tracking: String,
    @SerializedName("delivery_boy_contact") val delivery_boy_contact: String,
    @SerializedName("pod_available") val pod_available: String,
    @SerializedName("call_before_delivery") val call_before_delivery: String,
    @SerializedName("activated_date") val activated_date: String,
    @SerializedName("newest_date") val newest_date: String,
    @SerializedName("courier_performance") val courier_performance: CourierPerformance,
    @SerializedName("courier_rating") val courier_rating: CourierRating,
    @SerializedName("rto_pincodes") val rto_pincodes: RtoPincodes,
    @SerializedName("oda_pincodes") val oda_pincodes: OdaPincodes
):Parcelable
