/*
 * Holds seller request flags and status strings that Gson fills from JSON by the serialized names,
 * and passes them between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle fields in the same order: two Booleans, five Strings, then two Booleans.
 * Each nullable Boolean is sent as a presence int, followed by a value int only when present.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SellerRequest(
    @SerializedName("show_pod_actions")
    var show_pod_actions: Boolean? = false,
    @SerializedName("can_request_pod")
    var can_request_pod: Boolean? = false,
    @SerializedName("pod_dispute")
    var pod_dispute: String? = "",
    @SerializedName("pod_requested")
    var pod_requested: String? = "",
    @SerializedName("status")
    var status: String? = "",
    @SerializedName("lops_remark")
    var lops_remark: String? = "",
    @SerializedName("status_value")
    var status_value: String? = "",
    @SerializedName("can_raise_dispute")
    var can_raise_dispute: Boolean? = false,
    @SerializedName("can_raise_dispute_attempt")
    var can_raise_dispute_attempt: Boolean? = false,
) : Parcelable {

    /**
     * Reads fields in write order. The second readInt runs only when the first is non-zero, so a
     * null Boolean uses one int and a present one uses two. For example, ints 1,0 give false, and
     * a lone 0 gives null.
     */
    constructor(parcel: Parcel) : this(
        show_pod_actions = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        can_request_pod = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        pod_dispute = parcel.readString(),
        pod_requested = parcel.readString(),
        status = parcel.readString(),
        lops_remark = parcel.readString(),
        status_value = parcel.readString(),
        can_raise_dispute = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        can_raise_dispute_attempt = if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )


    /**
     * Named CREATOR so the platform finds it when unparcelling. createFromParcel hands the work to
     * the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<SellerRequest> {
        override fun createFromParcel(parcel: Parcel): SellerRequest {
            return SellerRequest(parcel)
        }

        override fun newArray(size: Int): Array<SellerRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the constructor, because adding or reordering a field on only
     * one side shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // true writes 1,1, false writes 1,0, and null writes only 0.
        show_pod_actions.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)

            } else {
                parcel.writeInt(0)
            }

        }

        can_request_pod.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)

            } else {
                parcel.writeInt(0)
            }

        }

        // Null strings are written as null and come back as null through readString.
        parcel.writeString(pod_dispute)
        parcel.writeString(pod_requested)
        parcel.writeString(status)
        parcel.writeString(lops_remark)
        parcel.writeString(status_value)

        can_raise_dispute.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)

            } else {
                parcel.writeInt(0)
            }

        }

        can_raise_dispute_attempt.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)

            } else {
                parcel.writeInt(0)
            }

        }
    }

}
