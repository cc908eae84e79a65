/*
 * Describes one walkthrough page whose title, text and image URL come from JSON, and parcels an
 * int id followed by four nullable strings.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WalkThroughPage (
    var id: Int,
    @Expose @SerializedName("title") var title: String?,
    @Expose @SerializedName("text") var text: String?,
    @Expose @SerializedName("image_url") var url: String?,
    @SerializedName("type") var type: String?
): Parcelable {
    /**
     * Every string is read without a null check, so a null title, text, url or type round-trips as
     * null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(text)
        parcel.writeString(url)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WalkThroughPage> {
        override fun createFromParcel(parcel: Parcel): WalkThroughPage {
            return WalkThroughPage(parcel)
        }

        override fun newArray(size: Int): Array<WalkThroughPage?> {
            return arrayOfNulls(size)
        }
    }

}
