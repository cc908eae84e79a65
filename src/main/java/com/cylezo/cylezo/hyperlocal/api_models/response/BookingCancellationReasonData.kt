/*
 * Holds a booking cancellation reason that Gson reads from JSON and that can be passed between
 * Android components as a Parcelable. Only id and name go through the parcel. comment lives on the
 * instance alone, and isOtherReason compares id with BookingCancellationConstants.a().
 */
package com.cylezo.cylezo.hyperlocal.api_models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.microsoft.clarity.bo.BookingCancellationConstants

data class BookingCancellationReasonData(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
): Parcelable {
    /**
     * Gson skips transient fields, and writeToParcel does not write this one, so a copy rebuilt
     * from a parcel starts with comment null.
     */
    @Transient
    var comment: String? = null
    val isOtherReason get() = id == BookingCancellationConstants.a()

    /**
     * Reads id and then name, the same order writeToParcel writes them. A null name throws at the
     * !!.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        name = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BookingCancellationReasonData> {
        override fun createFromParcel(parcel: Parcel): BookingCancellationReasonData =
            BookingCancellationReasonData(parcel)
        override fun newArray(size: Int): Array<BookingCancellationReasonData?> = arrayOfNulls(size)
    }
}
