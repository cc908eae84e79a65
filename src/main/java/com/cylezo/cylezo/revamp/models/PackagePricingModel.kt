/*
 * Holds a running total price and quantity, both starting at zero. Both are parcelled as a double
 * followed by an int.
 */
package com.cylezo.cylezo.revamp.models

import android.os.Parcel
import android.os.Parcelable

class PackagePricingModel() : Parcelable {
    var totalPrice: Double = 0.0
    var totalQuantity: Int = 0

    /**
     * Calls the no-arg constructor first, then overwrites the zero defaults. It reads the double
     * before the int, as writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this() {
        totalPrice = parcel.readDouble()
        totalQuantity = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(totalPrice)
        parcel.writeInt(totalQuantity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PackagePricingModel> {
        override fun createFromParcel(parcel: Parcel): PackagePricingModel {
            return PackagePricingModel(parcel)
        }

        override fun newArray(size: Int): Array<PackagePricingModel?> {
            return arrayOfNulls(size)
        }
    }


}
