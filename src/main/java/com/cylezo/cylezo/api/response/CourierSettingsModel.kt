/*
 * A Gson model for a courier's settings. CourierSettingsModelDeserializer fills the logo pair
 * separately from an "image" key.
 */
package com.cylezo.cylezo.api.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CourierSettingsModel {
    @SerializedName("id")
    @Expose
    var id = 0

    @SerializedName("base_courier_id")
    @Expose
    var base_courier_id = 0

    @SerializedName("use_sr_postcodes")
    @Expose
    var use_sr_postcodes = 0

    @SerializedName("status")
    @Expose
    var status = 0

    @SerializedName("courier_type")
    @Expose
    var courier_type = 0

    @SerializedName("service_type")
    @Expose
    var service_type = 0
    /**
     * This field has no annotation and its name differs from the JSON key "image". The
     * deserializer sets it, and otherwise it stays null.
     */
    var images: Image? = null

    @SerializedName("name")
    @Expose
    var name = ""

    @SerializedName("master_company")
    @Expose
    var master_company = ""

    /**
     * Holds the logo and small logo strings from the nested "image" object.
     */
    data class Image(
        @SerializedName("logo")
        var logo: String,

        @SerializedName("small_logo")
        var small_logo: String
    )
}
