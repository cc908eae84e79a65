/*
 * Stores a hyperlocal pickup address as a Room table row and offers two read-only views of it.
 * toDto maps the stored fields onto a ShippingAddress, and getCompleteAddress joins the address
 * parts into one display line.
 */
package com.cylezo.cylezo.room.hyperlocal

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cylezo.cylezo.api.response.ShippingAddress

/**
 * The primary key is ui, not the nullable id. Rows inserted without instruction or selectedAddress
 * get the column defaults null and false.
 */
@Entity(tableName = HyperLocalPickupAddressEntity.TABLE_NAME)
data class HyperLocalPickupAddressEntity(
    @PrimaryKey
    var ui: Int = 0,
    var id: Int?,
    var phone: String?,
    var pickupLocation: String?,
    var address: String?,
    var address2: String?,
    var name: String?,
    var city: String?,
    var pincode: String?,
    var alternatePhone: String?,
    var companyId: Int?,
    var status: Int?,
    var phoneVerified: Int?,
    var state: String?,
    var country: String?,
    var latitude: String?,
    var longitude: String?,
    var rtoAddressId: Int?,
    @ColumnInfo(defaultValue = "null") var instruction: String? = null,
    @ColumnInfo(defaultValue = "false") var selectedAddress: Boolean?,
) {
    /**
     * email, associated_rto_address, tag and tagValue have no stored source, so they are always
     * null; selectedAddress and ui are not carried over.
     */
    fun toDto(): ShippingAddress {
        return ShippingAddress(
            id = id,
            pickup_location = pickupLocation,
            address = address,
            address_2 = address2,
            city = city,
            state = state,
            country = country,
            pin_code = pincode,
            email = null,
            phone = phone,
            alternatePhone = alternatePhone,
            name = name,
            company_id = companyId,
            status = status,
            phoneVerified = phoneVerified,
            lat = latitude,
            long = longitude,
            rto_address_id = rtoAddressId,
            associated_rto_address = null,
            instruction = instruction,
            tag = null,
            tagValue = null
        )
    }

    /**
     * Null or blank parts are skipped, and a separator is added only once text exists. For
     * example, a null address, city "CityA", state "StateB" and pincode "123456" give "CityA,
     * StateB - 123456"; if every part is blank, the result is empty.
     */
    fun getCompleteAddress(): String {
        val addrItems = StringBuilder()
        if (!address.isNullOrBlank()) {
            addrItems.append(address)
        }
        if (!city.isNullOrBlank()) {
            if (addrItems.isNotEmpty()) addrItems.append(", ")
            addrItems.append(city)
        }
        if (!state.isNullOrBlank()) {
            if (addrItems.isNotEmpty()) addrItems.append(", ")
            addrItems.append(state)
        }

        if (!pincode.isNullOrBlank()) {
            if (addrItems.isNotEmpty()) addrItems.append(" - ")
            addrItems.append(pincode)
        }
        return addrItems.toString()
    }

    companion object {
        const val TABLE_NAME = "hyper_local_pickup_address_table"
    }
}
