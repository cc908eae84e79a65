/*
 * Describes one line item of an order, filled by Gson from the JSON keys above and made Parcelable
 * so it can be passed between Android components or nested inside Others. The seven strings are
 * written and read in one fixed order. Nulls survive the round trip because every field is
 * nullable.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderListItem(
    @SerializedName("hsn")
    var hsn: String? = "",
    @SerializedName("sku")
    var sku: String? = "",
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("units")
    var units: String? = "",
    @SerializedName("caetgroy_code")
    var categoryCode: String? = "",
    @SerializedName("category_name")
    var categoryName: String? = "",
    @SerializedName("selling_price")
    var selling_price: String? = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The field order here must match the constructor's reads exactly, or swapping two lines would
     * silently put, say, the SKU into the name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hsn)
        parcel.writeString(sku)
        parcel.writeString(name)
        parcel.writeString(units)
        parcel.writeString(categoryCode)
        parcel.writeString(categoryName)
        parcel.writeString(selling_price)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderListItem> {
        override fun createFromParcel(parcel: Parcel): OrderListItem {
            return OrderListItem(parcel)
        }

        override fun newArray(size: Int): Array<OrderListItem?> {
            return arrayOfNulls(size)
        }
    }
}
