/*
 * Account data parsed by Gson and parceled as int, string, string, int. Because every parameter
 * has a default, a no-argument constructor exists, and the private Parcel constructor starts from
 * it and then overwrites each field.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class GetAccountTypeData(
    @SerializedName("company_id")
    var company_id: Int = 0,
    @SerializedName("signature_image")
    var signature_image: String? = null,
    @SerializedName("recharge_wallet_limit")
    var recharge_wallet_limit: String? = null,
    @SerializedName("account_type")
    var account_type: Int = 0
):Parcelable{

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(company_id)
        dest.writeString(signature_image)
        // writeString accepts null, and readString returns null for it, so the nullable strings
        // survive the round trip.
        dest.writeString(recharge_wallet_limit)
        dest.writeInt(account_type)

    }
    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<GetAccountTypeData> {

            override fun createFromParcel(source: Parcel) =
                GetAccountTypeData(source)

            override fun newArray(size: Int) = arrayOfNulls<GetAccountTypeData>(size)
        }
    }
    private constructor(source: Parcel) : this() {
        // Reads follow the write order exactly; a mismatch would read a string where an int was
        // written.
        company_id = source.readInt()
        signature_image = source.readString()
        recharge_wallet_limit = source.readString()
        account_type = source.readInt()
    }


}
