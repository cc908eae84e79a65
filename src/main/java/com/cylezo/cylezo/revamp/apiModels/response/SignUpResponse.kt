/*
 * Holds the sign-up result (an id, a company id, a token and a hashed email, all required) and
 * parcels them as four strings.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class SignUpResponse(
    @SerializedName("id") val id: String,
    @SerializedName("company_id") val company_id: String,
    @SerializedName("token") val token: String,
    @SerializedName("hashed_email") val hashedEmail: String
): Parcelable {
    /**
     * Reads the four strings in the order writeToParcel writes them: id, company_id, token, then
     * hashedEmail. Each !! throws if a null arrives, but swapping two writes would silently swap
     * the values rather than fail.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(company_id)
        parcel.writeString(token)
        parcel.writeString(hashedEmail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SignUpResponse> {
        override fun createFromParcel(parcel: Parcel): SignUpResponse {
            return SignUpResponse(parcel)
        }

        override fun newArray(size: Int): Array<SignUpResponse?> {
            return arrayOfNulls(size)
        }
    }

}
