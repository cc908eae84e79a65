/*
 * Bundles an order's ids, channel order id, AWB and creation time, and passes them through a
 * Parcel in declaration order.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import android.os.Parcel
import android.os.Parcelable

class OrderDetailForNdrEscalation(
    var orderId : Long? = 0,
    var shipmentId : Long? = 0,
    var channelOrderId : String? = "",
    var awb : String? = "",
    var createdAt : String? = ""
)
:Parcelable{
    /**
     * The safe cast turns a null, or any non-Long value, into null instead of throwing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue stores a type tag with each id, so a null Long survives the round trip.
        // writeString likewise keeps null strings as null.
        parcel.writeValue(orderId)
        parcel.writeValue(shipmentId)
        parcel.writeString(channelOrderId)
        parcel.writeString(awb)
        parcel.writeString(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderDetailForNdrEscalation> {
        override fun createFromParcel(parcel: Parcel): OrderDetailForNdrEscalation {
            return OrderDetailForNdrEscalation(parcel)
        }

        override fun newArray(size: Int): Array<OrderDetailForNdrEscalation?> {
            return arrayOfNulls(size)
        }
    }

}
