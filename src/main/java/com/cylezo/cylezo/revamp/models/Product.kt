/*
 * Holds one product record whose fields Gson maps from snake_case JSON keys, and carries it
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor handle the
 * twelve string fields in one fixed order, and CREATOR rebuilds instances through that
 * constructor.
 */
package com.cylezo.cylezo.revamp.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Product() : Parcelable {

    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("sku")
    var sku: String? = null

    @Expose
    @SerializedName("tax")
    var tax: String? = null

    @Expose
    @SerializedName("custom_field")
    var customField: String? = null

    @Expose
    @SerializedName("units")
    var units: String? = null

    @Expose
    @SerializedName("selling_price")
    var sellingPrice: String? = null

    @Expose
    @SerializedName("discount")
    var discount: String? = null

    @Expose
    @SerializedName("hsn")
    var hsn: String? = null

    @Expose
    @SerializedName("category_code")
    var categoryCode: String? = null

    @Expose
    @SerializedName("category_id")
    var categoryId: String? = null

    @Expose
    @SerializedName("category_name")
    var categoryName: String? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes every field as a string in a fixed order; the Parcel constructor reads them back by
     * position, so adding, removing or reordering a field here needs the same change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeString(name)
            writeString(sku)
            writeString(tax)
            writeString(customField)
            writeString(units)
            writeString(sellingPrice)
            writeString(discount)
            writeString(hsn)
            writeString(categoryCode)
            writeString(categoryId)
            writeString(categoryName)
        }
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; a null written there comes back as
     * an empty string, so after a round trip a null id becomes "".
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
        sku = parcel.readString() ?: ""
        tax = parcel.readString() ?: ""
        customField = parcel.readString() ?: ""
        units = parcel.readString() ?: ""
        sellingPrice = parcel.readString() ?: ""
        discount = parcel.readString() ?: ""
        hsn = parcel.readString() ?: ""
        categoryCode = parcel.readString() ?: ""
        categoryId = parcel.readString() ?: ""
        categoryName = parcel.readString() ?: ""
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild Product objects and arrays
     * from a Parcel.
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
