/*
 * Models one delivery address from the API: Gson reads it from JSON, and it can be passed around
 * as a Parcelable. resultType marks whether an entry is a plain address or stands for a section of
 * saved or recent results. The parcel constructor and writeToParcel must keep the same field
 * order. toEntity copies the address into a Room entity for local storage, and completeAddress
 * builds the one-line text shown for the address.
 */
package com.cylezo.cylezo.hyperlocal.api_models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cylezo.cylezo.room.hyperlocal.HyperLocalDeliveryAddressEntity

/**
 * resultType defaults to NONE and is transient, so Gson never fills it from JSON. Only code that
 * builds an instance, or the parcel constructor, sets SAVED or RECENT.
 */
data class DeliveryAddressItemResponse(
    @SerializedName("id")
    @Expose
    val id: String? = null,
    @SerializedName("mobile")
    @Expose
    var mobile: String? = null,
    @SerializedName("address1")
    @Expose
    var address1: String? = null,
    @SerializedName("address2")
    @Expose
    var address2: String? = null,
    @SerializedName("city")
    @Expose
    var city: String? = null,
    @SerializedName("state")
    @Expose
    var state: String? = null,
    @SerializedName("country")
    @Expose
    var country: String? = null,
    @SerializedName("pincode")
    @Expose
    var pincode: String? = null,
    @SerializedName("fname")
    @Expose
    var fname: String? = null,
    @SerializedName("lname")
    @Expose
    var lname: String? = null,
    @SerializedName("latitude")
    @Expose
    var latitude: String? = null,
    @SerializedName("longitude")
    @Expose
    var longitude: String? = null,
    @SerializedName("tag")
    @Expose
    val tag: String? = null,
    @SerializedName("tag_value")
    @Expose
    val tagValue: String? = null,
    @SerializedName("instruction")
    @Expose
    val instruction: String? = null,
    @Transient
    val resultType: ResultType? = ResultType.NONE
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering either side
     * would shift every value after the change.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readString(),
        mobile = parcel.readString(),
        address1 = parcel.readString(),
        address2 = parcel.readString(),
        city = parcel.readString(),
        state = parcel.readString(),
        country = parcel.readString(),
        pincode = parcel.readString(),
        fname = parcel.readString(),
        lname = parcel.readString(),
        latitude = parcel.readString(),
        longitude = parcel.readString(),
        tag = parcel.readString(),
        tagValue = parcel.readString(),
        instruction = parcel.readString(),
        resultType = parcel.readInt().let {
            // If the writer wrote 1 and then "RECENT", this gives ResultType.RECENT. If it wrote
            // 0, the result is null and no string follows. valueOf throws for a name that is not a
            // constant.
            if (it == 0) null else ResultType.valueOf(parcel.readString()!!)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(mobile)
        parcel.writeString(address1)
        parcel.writeString(address2)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(country)
        parcel.writeString(pincode)
        parcel.writeString(fname)
        parcel.writeString(lname)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(tag)
        parcel.writeString(tagValue)
        parcel.writeString(instruction)
        // A flag int comes first so the reader knows whether an enum name follows it.
        resultType?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DeliveryAddressItemResponse> {
        override fun createFromParcel(parcel: Parcel): DeliveryAddressItemResponse =
            DeliveryAddressItemResponse(parcel)

        override fun newArray(size: Int): Array<DeliveryAddressItemResponse?> = arrayOfNulls(size)
    }

    enum class ResultType {
        SAVED, RECENT, NONE
    }

    /**
     * Copies the address fields into the Room entity. instruction and resultType are not carried
     * over, and a null id is replaced so the entity's id is never null.
     */
    fun toEntity(): HyperLocalDeliveryAddressEntity {
        return HyperLocalDeliveryAddressEntity(
            id = this.id ?: "",
            mobile = this.mobile,
            address1 = this.address1,
            address2 = this.address2,
            fname = this.fname,
            lname = this.lname,
            city = this.city,
            pincode = this.pincode,
            state = this.state,
            country = this.country,
            latitude = this.latitude,
            longitude = this.longitude,
            tag = this.tag,
            tag_value = this.tagValue
        )
    }

    /**
     * Joins the non-blank address1, city and state with ", ", then adds the pincode. For example,
     * "12 Main St", a blank city, "Kerala" and "682001" give "12 Main St, Kerala - 682001".
     */
    val completeAddress: String
        get() {
            val addressParts = mutableListOf<String>()

            address1?.takeIf { it.isNotBlank() }?.let { addressParts.add(it) }
            city?.takeIf { it.isNotBlank() }?.let { addressParts.add(it) }
            state?.takeIf { it.isNotBlank() }?.let { addressParts.add(it) }

            // The pincode is separated by a dash instead of a comma
            val address = StringBuilder(addressParts.joinToString(", "))
            // " - " is added only when earlier parts exist. A pincode alone gives "682001", and
            // all fields blank give "".
            pincode?.takeIf { it.isNotBlank() }?.let {
                if (address.isNotEmpty()) address.append(" - ")
                address.append(it)
            }

            return address.toString()
        }
}
