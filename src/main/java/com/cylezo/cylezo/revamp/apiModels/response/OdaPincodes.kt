/*
 * Holds three pincode totals (platform, client and blocked). Gson fills them from the keys shown,
 * and they can be sent through a Parcel as three ints.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OdaPincodes (
	@SerializedName("total_platform") val total_platform : Int,
	@SerializedName("total_client") val total_client : Int,
	@SerializedName("total_blocked") val total_blocked : Int
): Parcelable {
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeInt(total_platform)
		out.writeInt(total_client)
		out.writeInt(total_blocked)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<OdaPincodes> {
		override fun createFromParcel(parcel: Parcel): OdaPincodes {
			// The reads map to constructor parameters by position, so they must stay in the order
			// writeToParcel writes them.
			return OdaPincodes(
				parcel.readInt(),
				parcel.readInt(),
				parcel.readInt()
			)
		}

		override fun newArray(size: Int): Array<OdaPincodes?> {
			return arrayOfNulls(size)
		}
	}
}
