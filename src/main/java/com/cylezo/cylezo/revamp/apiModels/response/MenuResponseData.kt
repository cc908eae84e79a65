/*
 * Carries two access flags through a Parcel. Both fields are marked transient, so Gson by default
 * leaves them out of JSON reading and writing.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import android.os.Parcel
import android.os.Parcelable

class MenuResponseData(
    @Transient
    var haveRTOAccess: Boolean = false,
    @Transient
    var haveWhatsappCommunicationAccess: Boolean = false
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each flag is written as an int, 1 or 0, in this order. createFromParcel reads them back in
     * the same order, and any nonzero int becomes true.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if(haveRTOAccess) 1 else 0)
        out.writeInt(if (haveWhatsappCommunicationAccess) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<MenuResponseData> {
        override fun createFromParcel(parcel: Parcel): MenuResponseData {
            return MenuResponseData(
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MenuResponseData?> {
            return arrayOfNulls(size)
        }
    }
}
