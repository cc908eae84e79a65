/*
 * Carries whether the user is subscribed and the list of deactivation reasons, read by Gson from
 * "is_subscribed" and "deactivation_reasons". It is copied through a Parcel as a 0/1 int followed
 * by a string list.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class WhatsappUnSubscriptionData(
    @SerializedName("is_subscribed") var subscribed: Boolean = false,
    @SerializedName("deactivation_reasons") var deactivation_reasons: ArrayList<String> = arrayListOf(),
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (subscribed) 1 else 0)
        parcel.writeStringList(deactivation_reasons)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WhatsappUnSubscriptionData?> {
            override fun createFromParcel(parcel: Parcel): WhatsappUnSubscriptionData {
                return WhatsappUnSubscriptionData(
                    parcel.readInt() != 0,
                    parcel.createStringArrayList()!!
                )
            }

            override fun newArray(size: Int): Array<WhatsappUnSubscriptionData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
