/*
 * Carries the order ids and options of a cancel request, both as a Gson body and as a Parcelable
 * so it can pass between Android components. writeToParcel and createFromParcel must handle values
 * in the same order: a presence flag for ids, then the list, then the three ints, then the reason
 * string.
 */
package com.cylezo.cylezo.api.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * cancellationReasonId starts at -1, while isReturn and cancelOnChannel start at 0.
 */
data class CancelOrderRequest(
    @SerializedName("ids")
    var ids: List<Long>? = null,
    @SerializedName("is_return")
    var isReturn: Int = 0,
    @SerializedName("cancel_on_channel")
    var cancelOnChannel: Int = 0,
    @SerializedName("cancellation_reason_id")
    var cancellationReasonId: Int = -1,
    @SerializedName("reason")
    var reason: String? = null) : Parcelable {

    /**
     * For ids = [5, 9] the parcel receives 1, 2, 5, 9, then isReturn, cancelOnChannel,
     * cancellationReasonId and reason. An empty list writes 1, 0 and reads back as an empty list,
     * not as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (ids == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ids!!.size)
            ids?.forEach { parcel.writeLong(it) }
        }
        parcel.writeInt(isReturn)
        parcel.writeInt(cancelOnChannel)
        parcel.writeInt(cancellationReasonId)
        parcel.writeString(reason)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CancelOrderRequest> {
        override fun createFromParcel(parcel: Parcel): CancelOrderRequest {
            // A leading flag tells whether the id list was written
            val ids: ArrayList<Long>?
            if (parcel.readInt() == 0) {
                ids = null
            } else {
                val size = parcel.readInt()
                ids = ArrayList(size)
                for (index in 0 until size) {
                    ids.add(parcel.readLong())
                }
            }
            // The three readInt results fill isReturn, cancelOnChannel and cancellationReasonId by
            // position, so reordering the constructor parameters would swap their values.
            return CancelOrderRequest(
                ids,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<CancelOrderRequest?> {
            return arrayOfNulls(size)
        }
    }
}
