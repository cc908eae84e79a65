/*
 * Holds one customer's detail record as Gson reads it from the JSON keys in the annotations, and
 * makes it Parcelable so it can be passed between Android components. writeToParcel writes the
 * eight strings, then a presence flag and the nested primary address. CREATOR reads them back in
 * exactly that order, so any field added or moved must change in both places together.
 */
package com.cylezo.cylezo.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CustomerDetailData(
	@SerializedName("id")
	var id: String? = "",

	@SerializedName("fname")
	var firstname: String? = "",

	@SerializedName("lname")
	var lastname: String? = "",

	@SerializedName("mobile_no")
	var mobileNo: String? = "",

	@SerializedName("alternate_phone")
	var alternatePhone: String? = "",

	@SerializedName("email")
	var email: String? = "",

	@SerializedName("channel")
	var channel: String? = "",

	@SerializedName("available_on")
	var availableOn: String? = "",

	@SerializedName("primary_address")
	var primaryAddress: CustomerDetailAddress? = null,
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Field order here is the wire format that createFromParcel reads back by position; there are
	 * no keys in a Parcel.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		with(out) {
			writeString(id)
			writeString(firstname)
			writeString(lastname)
			writeString(mobileNo)
			writeString(alternatePhone)
			writeString(email)
			writeString(channel)
			writeString(availableOn)
			// A 0 or 1 marker comes before the address so the reader knows whether a nested
			// address follows; createFromParcel tests the same int and builds the address only
			// after a 1.
			if (primaryAddress == null) {
				writeInt(0)
			} else {
				writeInt(1)
				primaryAddress?.writeToParcel(out, flags)
			}
		}
	}

	companion object CREATOR : Parcelable.Creator<CustomerDetailData> {
		override fun createFromParcel(parcel: Parcel): CustomerDetailData {
			return CustomerDetailData(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else CustomerDetailAddress.CREATOR.createFromParcel(parcel)
			)
		}

		override fun newArray(size: Int): Array<CustomerDetailData?> {
			return arrayOfNulls(size)
		}
	}
}
