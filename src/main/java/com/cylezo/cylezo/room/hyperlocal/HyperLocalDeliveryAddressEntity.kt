/*
 * Room entity for a saved delivery address that is also Gson-mapped from JSON. The DAO stores it
 * keyed by the generated ui, while id carries the address's own identifier used for lookups and
 * replacement. Instances convert to the DeliveryAddressItemResponse type and build a one-line
 * display address.
 */
package com.cylezo.cylezo.room.hyperlocal

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.cylezo.cylezo.hyperlocal.api_models.response.DeliveryAddressItemResponse

/**
 * ui defaults to 0, so Room generates it on insert; id is the only non-null field besides it.
 */
@Entity(tableName = HyperLocalDeliveryAddressEntity.TABLE_NAME)
data class HyperLocalDeliveryAddressEntity(
    @PrimaryKey(autoGenerate = true)
    var ui : Int = 0,
    @SerializedName("id")
    var id: String ,
    @SerializedName("mobile")
    var mobile: String?,
    @SerializedName("address1")
    var address1: String?,
    @SerializedName("address2")
    var address2: String?,
    @SerializedName("fname")
    var fname: String?,
    @SerializedName("lname")
    var lname: String?,
    @SerializedName("city")
    var city: String?,
    @SerializedName("pincode")
    var pincode: String?,
    @SerializedName("state")
    var state: String?,
    @SerializedName("country")
    var country: String?,
    @SerializedName("latitude")
    var latitude: String?,
    @SerializedName("longitude")
    var longitude: String?,
    @SerializedName("tag")
    var tag: String?,
    @SerializedName("tag_value")
    var tag_value: String?
) {
    /**
     * Copies every field except ui, renaming tag_value to tagValue.
     */
    fun toDto(): DeliveryAddressItemResponse {
        return DeliveryAddressItemResponse(
            id = this.id,
            mobile = this.mobile,
            address1 = this.address1,
            address2 = this.address2,
            city = this.city,
            state = this.state,
            country = this.country,
            pincode = this.pincode,
            fname = this.fname,
            lname = this.lname,
            latitude = this.latitude,
            longitude = this.longitude,
            tag = this.tag,
            tagValue = this.tag_value
        )
    }

    /**
     * Joins address1, city, state and pincode, skipping null or blank parts. The separator is
     * added only when text is already present. For example, "12 Main St", a blank city, "KA" and
     * "560001" give "12 Main St, KA - 560001". A lone pincode gives "560001", and all parts blank
     * give "". address2, names and coordinates are left out.
     */
    fun getCompleteAddress(): String {
        val builder = StringBuilder()

        if (!address1.isNullOrBlank()) {
            builder.append(address1)
        }
        if (!city.isNullOrBlank()) {
            if (builder.isNotEmpty()) builder.append(", ")
            builder.append(city)
        }
        if (!state.isNullOrBlank()) {
            if (builder.isNotEmpty()) builder.append(", ")
            builder.append(state)
        }
        if (!pincode.isNullOrBlank()) {
            if (builder.isNotEmpty()) builder.append(" - ")
            builder.append(pincode)
        }

        return builder.toString()
    }

    companion object {
        /**
         * The DAO queries spell out this same table name as a literal, so a rename must change
         * both.
         */
        const val TABLE_NAME = "hyper_local_delivery_address_table"
    }
}
