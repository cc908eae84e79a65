/*
 * Carries one awb_code string that Gson sends under the JSON key awb_code. It also implements
 * Parcelable, so the request can be passed between Android components.
 */
package com.cylezo.cylezo.revamp.apiModels.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AWBInfoRequest(
    @SerializedName("awb_code")
    var awb_code: String
) : Parcelable {
    override fun toString(): String {
        return "AWBInfoRequest(awb_code=$awb_code)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(awb_code)
    }

    class AWBInfoRequestCreator : Parcelable.Creator<AWBInfoRequest> {
        /**
         * The readString()!! call throws if this parcel slot holds null. writeToParcel only writes
         * the non-null awb_code, so a write followed by a read succeeds.
         */
        override fun createFromParcel(parcel: Parcel): AWBInfoRequest {
            return AWBInfoRequest(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AWBInfoRequest?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AWBInfoRequest> = AWBInfoRequestCreator()
    }

}
