/*
 * Carries an email, a password, a one-time code and an MFA flag, serialized to JSON by Gson and
 * passed between Android components as a Parcelable. writeToParcel and CREATOR must keep the same
 * field order.
 */
package com.cylezo.cylezo.api.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class TwoFactorRequest(
    @SerializedName("email")
    var email: String?,
    @SerializedName("password")
    var password: String?,
    @SerializedName("otp")
    var otp: String?,
    @SerializedName("mfa_enabled")
    var mfaEnabled: Boolean = true
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(email)
        out.writeString(password)
        out.writeString(otp)
        // The flag is written as 1 or 0, and createFromParcel reads any nonzero value back as
        // true.
        out.writeInt(if (mfaEnabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TwoFactorRequest> = object : Parcelable.Creator<TwoFactorRequest> {
            override fun createFromParcel(`in`: Parcel): TwoFactorRequest {
                // Reads in the written order, email, password, otp and then the flag, so a null
                // string comes back null.
                return TwoFactorRequest(`in`.readString(), `in`.readString(), `in`.readString(),`in`.readInt()!=0)
            }

            override fun newArray(size: Int): Array<TwoFactorRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
