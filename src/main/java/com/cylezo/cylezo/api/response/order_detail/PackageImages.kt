/*
 * Holds five image strings for a package's length, width, height, weighing and label, filled from
 * JSON by key and passed between components as a Parcelable. The Parcel constructor reads the
 * strings in exactly the order writeToParcel writes them, and turns a null read into an empty
 * string so each field stays non-null.
 */
package com.cylezo.cylezo.api.response.order_detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PackageImages : Parcelable {
    @SerializedName("length_image")
    var lengthImage = ""
    @SerializedName("width_image")
    var widthImage = ""
    @SerializedName("height_image")
    var heightImage = ""
    @SerializedName("weighing_image")
    var weightImage = ""
    @SerializedName("label_image")
    var labelImage = ""


    /**
     * The no-argument constructor leaves all five fields as empty strings; the deserializer
     * returns such an object when no image object is present.
     */
    constructor() {}

    constructor(parcel: Parcel) {
        lengthImage = parcel.readString() ?: ""
        widthImage = parcel.readString() ?: ""
        heightImage = parcel.readString() ?: ""
        weightImage = parcel.readString() ?: ""
        labelImage = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lengthImage)
        parcel.writeString(widthImage)
        parcel.writeString(heightImage)
        parcel.writeString(weightImage)
        parcel.writeString(labelImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PackageImages> {
        override fun createFromParcel(parcel: Parcel): PackageImages {
            return PackageImages(parcel)
        }

        override fun newArray(size: Int): Array<PackageImages?> {
            return arrayOfNulls(size)
        }
    }
}
