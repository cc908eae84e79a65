/*
 * Holds one package record read from JSON through Gson's field names and passes it between Android
 * components through a hand-written Parcelable. writeToParcel and createFromParcel must agree
 * field for field on order and type, because a parcel carries no names. The quantity is the only
 * field encoded with an extra presence int. The transient note sits outside the constructor, so it
 * is lost whenever an instance is rebuilt from a parcel.
 */
package com.cylezo.cylezo.hyperlocal.api_models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.microsoft.clarity.bo.HyperLocalPackageConstants

data class HyperLocalPackageData(
    @SerializedName("id")
    val id: Long,
    @SerializedName("sku")
    var sku: String?,
    @SerializedName("hsn")
    var hsn: String?,
    @SerializedName("category_code")
    var categoryCode: String?,
    @SerializedName("name")
    var name: String,
    @SerializedName("type")
    var type:String?,
    @SerializedName("weight")
    var weight:String?,
    @SerializedName("length")
    var length:String?,
    @SerializedName("width")
    var width: String?,
    @SerializedName("height")
    var height:String?,
    @SerializedName("component_qty")
    var componentQty:Int?,
    @SerializedName("mrp")
    var mrp: String?,
    @SerializedName("currency")
    var currency: String?,
    @SerializedName("tax_code")
    var taxCode: String?,
    @SerializedName("category_name")
    var categoryName: String?
):Parcelable{
    // Kept out of serialization, parceling and equality
    @Transient
    var internalNote: String = ""

    /**
     * True only when categoryCode equals the value from HyperLocalPackageConstants.a(). Kotlin's
     * == does not throw on a null code.
     */
    fun isDefaultCategory() = categoryCode == HyperLocalPackageConstants.a()

    /**
     * Writes id, nine strings, the quantity pair, then four strings. Any added field must take the
     * same slot here and in createFromParcel, or every later read shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(sku)
        parcel.writeString(hsn)
        parcel.writeString(categoryCode)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(weight)
        parcel.writeString(length)
        parcel.writeString(width)
        parcel.writeString(height)
        // Presence flag first so a null quantity survives the round trip
        val qty = componentQty
        // For a quantity of 5 the parcel gets 1 then 5; for null it gets only 0.
        if (qty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(qty)
        }
        parcel.writeString(mrp)
        parcel.writeString(currency)
        parcel.writeString(taxCode)
        parcel.writeString(categoryName)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HyperLocalPackageData> {
        override fun createFromParcel(parcel: Parcel): HyperLocalPackageData {
            // Reads in write order. Name is forced non-null, matching the non-null property that
            // writeToParcel always writes.
            return HyperLocalPackageData(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HyperLocalPackageData?> {
            return arrayOfNulls(size)
        }
    }
}
