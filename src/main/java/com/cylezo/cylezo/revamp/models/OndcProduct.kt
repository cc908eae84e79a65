/*
 * Describes a product whose fields Gson maps from JSON, several of them from snake_case keys. As a
 * Parcelable it writes nine strings, the image list, an optional flag, the status and a nested
 * Variant. The Parcel constructor must read these back in exactly the same order and with the same
 * encoding. Any field added to one side must be added to the other at the same position.
 */
package com.cylezo.cylezo.revamp.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class OndcProduct(
    @SerializedName("_id")
    val id : String,

    val category : String,

    @SerializedName("sub_category")
    val subCategory : String,

    val name : String,

    val title : String,

    val sku : String,

    @SerializedName("company_id")
    val companyId : String,

    @SerializedName("short_desc")
    val shortDesc : String,

    @SerializedName("long_desc")
    val longDesc : String,

    @SerializedName("images")
    val images : ArrayList<String>?,

    @SerializedName("is_active")
    val isActive : Boolean?,

    @SerializedName("status")
    var status : Int,

    @SerializedName("variants")
    val variant : Variant
) : Parcelable {
    /**
     * isActive is decoded from a presence int followed by a value int: 0 gives null, and 1 then 1
     * gives true. The status read must come after it, or every later read shifts.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readParcelable<Variant>(Variant::class.java.classLoader)!!
        ) {
    }

    /**
     * Each write here pairs with one read in the Parcel constructor, in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(category)
        parcel.writeString(subCategory)
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeString(sku)
        parcel.writeString(companyId)
        parcel.writeString(shortDesc)
        parcel.writeString(longDesc)
        // A null images list survives the round trip, because createStringArrayList gives null
        // back for a list written as null.
        parcel.writeStringList(images)
        // a null flag is followed by no value
        if (isActive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isActive) 1 else 0)
        }
        // status is written even though it is a var, so changes made before parcelling are carried
        // over.
        parcel.writeInt(status)
        // The reader loads Variant with Variant's class loader and asserts non-null, so variant
        // must always be written.
        parcel.writeParcelable(variant, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OndcProduct> {
        override fun createFromParcel(parcel: Parcel): OndcProduct {
            return OndcProduct(parcel)
        }

        override fun newArray(size: Int): Array<OndcProduct?> {
            return arrayOfNulls(size)
        }
    }

}
