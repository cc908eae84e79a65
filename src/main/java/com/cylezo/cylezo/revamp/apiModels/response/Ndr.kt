/*
 * Holds this month's and last month's NDR values as doubles. Gson reads them from the keys shown,
 * and they can be copied through a Parcel.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Ndr (
	@SerializedName("this_month") val this_month : Double,
	@SerializedName("last_month") val last_month : Double
): Parcelable {
	/**
	 * this_month is written first. createFromParcel depends on that order, because it passes its
	 * reads to the constructor by position.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeDouble(this_month)
		out.writeDouble(last_month)
	}

	override fun describeContents(): Int {
		return 0
	}
	companion object CREATOR : Parcelable.Creator<Ndr> {
		override fun createFromParcel(parcel: Parcel): Ndr {
			return Ndr(
				parcel.readDouble(),
				parcel.readDouble()
			)
		}

		override fun newArray(size: Int): Array<Ndr?> {
			return arrayOfNulls(size)
		}
	}
}
