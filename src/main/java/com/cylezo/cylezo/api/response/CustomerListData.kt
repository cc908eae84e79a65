/*
 * Holds one row of a customer list as parsed by Gson, and makes it Parcelable. writeToParcel and
 * CREATOR share one fixed field order, with the boolean carried as an int. equals, hashCode and
 * toString are written out by hand over all twelve fields, so each new field needs adding to all
 * five methods.
 */
package com.cylezo.cylezo.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CustomerListData(

	@SerializedName("id")
	var id: String = "",

	@SerializedName("fname")
	var firstname: String? = "",

	@SerializedName("lname")
	var lastname: String? = "",

	@SerializedName("mobile")
	var mobile: String? = "",

	@SerializedName("alternate_phone")
	var alternatePhone: String? = "",

	@SerializedName("email")
	var email: String? = "",

	@SerializedName("address")
	var address: String? = "",

	@SerializedName("created_at")
	var created_at: String? = "",

	@SerializedName("channel")
	var channel: String? = "",

	@SerializedName("isNewCustomer")
	var isNewCustomer: Boolean = false,

	var timestamp: String = "",

	@SerializedName("primaryPincode")
    var primaryPincode: String? = "",
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * This order must match createFromParcel argument for argument; a swap would silently move
	 * values into the wrong fields.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		with(out) {
			writeString(id)
			writeString(firstname)
			writeString(lastname)
			writeString(mobile)
			writeString(alternatePhone)
			writeString(email)
			writeString(address)
			writeString(created_at)
			writeString(channel)
			// A Parcel holds no boolean here, so true becomes 1 and false becomes 0; the reader
			// treats any non-zero value as true.
			writeInt(if(isNewCustomer) 1 else 0)
			writeString(timestamp)
			writeString(primaryPincode)
		}
	}

	/**
	 * Equality is by value over every field, including timestamp, which has no SerializedName and
	 * so is not matched to any annotated JSON key.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as CustomerListData

		if (id != other.id) return false
		if (firstname != other.firstname) return false
		if (lastname != other.lastname) return false
		if (mobile != other.mobile) return false
		if (alternatePhone != other.alternatePhone) return false
		if (email != other.email) return false
		if (address != other.address) return false
		if (created_at != other.created_at) return false
		if (channel != other.channel) return false
		if (isNewCustomer != other.isNewCustomer) return false
		if (timestamp != other.timestamp) return false
		if (primaryPincode != other.primaryPincode) return false
		return true
	}

	/**
	 * Uses the usual 31-multiplier fold over the same fields equals compares, so equal objects
	 * hash alike; a null field adds 0, so a null and an empty string hash differently because
	 * "".hashCode() is also 0 but they are still unequal under equals.
	 */
	override fun hashCode(): Int {
		var result = id.hashCode()
		result = 31 * result + (firstname?.hashCode() ?: 0)
		result = 31 * result + (lastname?.hashCode() ?: 0)
		result = 31 * result + (mobile?.hashCode() ?: 0)
		result = 31 * result + (alternatePhone?.hashCode() ?: 0)
		result = 31 * result + (email?.hashCode() ?: 0)
		result = 31 * result + (address?.hashCode() ?: 0)
		result = 31 * result + (created_at?.hashCode() ?: 0)
		result = 31 * result + (channel?.hashCode() ?: 0)
		result = 31 * result + (if (isNewCustomer) 1 else 0)
		result = 31 * result + timestamp.hashCode()
		result = 31 * result + (primaryPincode?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "CustomerListData(id=$id, firstname=$firstname, lastname=$lastname, mobile=$mobile, " +
			"alternatePhone=$alternatePhone, email=$email, address=$address, created_at=$created_at, " +
			"channel=$channel, isNewCustomer=$isNewCustomer, timestamp=$timestamp, primaryPincode=$primaryPincode)"
	}


	companion object CREATOR : Parcelable.Creator<CustomerListData> {
		override fun createFromParcel(parcel: Parcel): CustomerListData {
			// id and timestamp are non-null properties, so their reads use !!; a Parcel holding
			// null at either position throws instead of building the object.
			return CustomerListData(
				parcel.readString()!!,
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readInt() != 0,
				parcel.readString()!!,
				parcel.readString(),
			)
		}

		override fun newArray(size: Int): Array<CustomerListData?> {
			return arrayOfNulls(size)
		}
	}


}
