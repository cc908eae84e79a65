/*
 * Holds one account-type record that Gson reads from the keys in @SerializedName and that can be
 * parcelled between Android components. Every constructor parameter has a default, so Kotlin also
 * creates a no-argument constructor, and fields missing from the JSON keep these defaults.
 * writeToParcel and the creator must use the same field order.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class AccountTypeHistory(
    @SerializedName("company_id") var company_id: Int = 0,
    @SerializedName("client_ip_address") var client_ip_address: String = "",
    @SerializedName("account_type") var account_type: String = "0",
    @SerializedName("wallet_balance") var wallet_balance: Double = 0.0,
    @SerializedName("wallet_balance_onhold") var wallet_balance_onhold: Int = 0,
    @SerializedName("id") var id: Int = 0
) : Parcelable {

    class AccountTypeHistoryCreator : Parcelable.Creator<AccountTypeHistory> {
        override fun createFromParcel(parcel: Parcel): AccountTypeHistory {
            // The two readString()!! calls throw if a null string was written. Objects built in
            // Kotlin cannot hold null strings here, because the properties are non-null.
            return AccountTypeHistory(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AccountTypeHistory?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The sequence is Int, String, String, Double, Int, Int, and createFromParcel reads it in the
     * same order. So wallet_balance goes across as a Double, while wallet_balance_onhold goes
     * across as an Int.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(company_id)
        dest.writeString(client_ip_address)
        dest.writeString(account_type)
        dest.writeDouble(wallet_balance)
        dest.writeInt(wallet_balance_onhold)
        dest.writeInt(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountTypeHistory> = AccountTypeHistoryCreator()
    }

}
