/*
 * Carries paging info parsed by Gson for list responses, and lets Android pass it between
 * components as a Parcelable. Gson fills the fields from JSON keys, while writeToParcel and the
 * parcel constructor save and restore them in one fixed order.
 */
package com.cylezo.cylezo.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.cylezo.cylezo.revamp.apiModels.response.Links

/**
 * totalPages is filled from either the total_pages or the last_page JSON key.
 */
class Pagination(
    @field:SerializedName("total")
    var total: Int? = null,

    @field:SerializedName("count")
    var count: Int? = null,

    @field:SerializedName("per_page")
    var perPage: Int? = null,

    @field:SerializedName("current_page")
    var currentPage: Int? = null,

    @field:SerializedName(value = "total_pages", alternate = ["last_page"])
    var totalPages: Int? = null,

    @field:SerializedName("links")
    var links: Links? = null
): Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. Unset Ints go through
     * writeValue and readValue as null, so a missing total survives the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readParcelable<Links>(Links::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(total)
        parcel.writeValue(count)
        parcel.writeValue(perPage)
        parcel.writeValue(currentPage)
        parcel.writeValue(totalPages)
        parcel.writeParcelable(links, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR field by name to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Pagination> {
        override fun createFromParcel(parcel: Parcel): Pagination {
            return Pagination(parcel)
        }

        override fun newArray(size: Int): Array<Pagination?> {
            return arrayOfNulls(size)
        }
    }
}
