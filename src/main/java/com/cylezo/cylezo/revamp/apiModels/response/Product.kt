/*
 * Models one product line of an order as Gson decodes it from the JSON keys named in
 * @SerializedName, and lets it travel between Android components as a Parcelable. writeToParcel
 * writes all nineteen fields in one fixed sequence, and the Parcel constructor reads them back in
 * that same sequence. Any field that is added, removed or reordered has to change in both places,
 * or later values are read from the wrong slots.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("id")
    var id: Long = 0L,
    @SerializedName("channel_order_product_id")
    var channelOrderProductID: String = "",
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("channel_sku")
    var channelSku: String = "",
    @SerializedName("quantity")
    var quantity: Int = 1,
    @SerializedName("product_id")
    var productId: Long = 0L,
    @SerializedName("available")
    var available: Int = 0,
    @SerializedName("status")
    var status: String = "",
    @SerializedName("price")
    var price: String = "",
    @SerializedName("product_cost")
    var productCost: String = "",
    @SerializedName("hsn")
    var hsn: String? = "",
    @SerializedName("tax")
    var tax: Double = 0.0,
    @SerializedName("discount")
    var discount: Double = 0.0,
    @SerializedName("channel_category")
    var channelCategory: String = "",
    @SerializedName("package_weight")
    var packageWeight: String = "",
    @SerializedName("package_height")
    var packageHeight: String = "",
    @SerializedName("package_length")
    var packageLength: String = "",
    @SerializedName("package_width")
    var packageWidth: String = "",
    @SerializedName("mrp")
    var mrp: String = ""
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them. Only name and hsn are taken as
     * nullable; every other string is unwrapped with !!, so a null written into one of those slots
     * throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * Gives the same values as the parameter defaults, including a quantity of 1 and empty strings
     * for the nullable name and hsn.
     */
    constructor() : this(0L, "", "", "", 1, 0L, 0, "", "", "", "", 0.0, 0.0, "", "", "", "", "", "")


    /**
     * Numeric fields use their typed writers, and strings use writeString, which also accepts null
     * for name and hsn.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(channelOrderProductID)
        parcel.writeString(name)
        parcel.writeString(channelSku)
        parcel.writeInt(quantity)
        parcel.writeLong(productId)
        parcel.writeInt(available)
        parcel.writeString(status)
        parcel.writeString(price)
        parcel.writeString(productCost)
        parcel.writeString(hsn)
        parcel.writeDouble(tax)
        parcel.writeDouble(discount)
        parcel.writeString(channelCategory)
        parcel.writeString(packageWeight)
        parcel.writeString(packageHeight)
        parcel.writeString(packageLength)
        parcel.writeString(packageWidth)
        parcel.writeString(mrp)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's Parcel machinery uses this companion to rebuild a Product and to allocate typed
     * arrays of null slots.
     */
    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            return Product(parcel)
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }
}
