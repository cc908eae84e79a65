/*
 * Groups support search hits into tickets and awbs, both lists of SupportSearchTicketData, and
 * parcels them as two typed lists with tickets first.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SupportSearchResult(
    @SerializedName("tickets") val tickets: List<SupportSearchTicketData> = emptyList(),
    @SerializedName("awbs") val awbs: List<SupportSearchTicketData> = emptyList()
): Parcelable {
    /**
     * createTypedArrayList rebuilds each element through SupportSearchTicketData.CREATOR and
     * returns null when a null list was written. The elvis operator turns that null into an empty
     * list, so both properties stay non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(SupportSearchTicketData.CREATOR) ?: emptyList(),
        parcel.createTypedArrayList(SupportSearchTicketData.CREATOR) ?: emptyList()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(tickets)
        parcel.writeTypedList(awbs)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SupportSearchResult> {
        override fun createFromParcel(parcel: Parcel): SupportSearchResult {
            return SupportSearchResult(parcel)
        }

        override fun newArray(size: Int): Array<SupportSearchResult?> {
            return arrayOfNulls(size)
        }
    }


}
