/*
 * Models one delivery escalation history entry that Gson reads and that Android passes around as a
 * Parcelable. Both formatters parse escalationDate with the pattern d MMM yyyy, hh:mm a, and they
 * return an empty string when the date cannot be read. Only the five string fields go into the
 * parcel.
 */
package com.cylezo.cylezo.api.response.delivery_escalation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.microsoft.clarity.dq.AppUtilities
import com.cylezo.cylezo.revamp.utility.ignoreException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class EscalationHistory(
	@SerializedName("action_by") var actionBy: String? = "",
	@SerializedName("escalation_date") var escalationDate: String? = "",
	@SerializedName("escalation_status") var escalationStatus: String? = "",
	@SerializedName("cylezo_remark") var cylezoRemark: String? = "",
	@SerializedName("user_name") var userName: String? = "",
	var viewType : Int? = null
) : Parcelable {
	
	/**
	 * Reads the strings in the same order that writeToParcel writes them, and changing either
	 * order mixes up the fields. viewType is not in the parcel, so it comes back null.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString()
	)
	
	fun formatEscalationDate(): String {
		val escalationFormat = SimpleDateFormat(
			"d MMM yyyy, hh:mm a",
			Locale.ENGLISH
		)
		val format = SimpleDateFormat(
			"d MMM yyyy",
			Locale.ENGLISH
		)
		try {
			// A null escalationDate becomes the text "null", which fails to parse and so returns
			// an empty string.
			val date = escalationFormat.parse(escalationDate.toString())
			
			return date?.let {
				val formattedDate = format.format(it)
				// The day-only text is compared with the values of AppUtilities.g(), p() and o().
				// A match becomes Today, Yesterday or Tomorrow, and anything else is returned as
				// formatted.
				when(formattedDate){
					AppUtilities.g() -> "Today"
					AppUtilities.p() -> "Yesterday"
					AppUtilities.o() -> "Tomorrow"
					else -> formattedDate
				}
			} ?: ""
		} catch (e: ParseException) {
			e.ignoreException()
			return ""
		} catch (e: NullPointerException) {
			e.ignoreException()
			return ""
		} catch (e: ClassCastException) {
			e.ignoreException()
			return ""
		} catch (e: IllegalArgumentException) {
			e.ignoreException()
			return ""
		}
	}
	
	fun formatEscalationTime(): String {
		val escalationFormat = SimpleDateFormat(
			"d MMM yyyy, hh:mm a",
			Locale.ENGLISH
		)
		try {
			val date = escalationFormat.parse(escalationDate.toString())
			
			// Only the clock time is kept, without a leading zero, so an escalationDate ending in
			// 03:15 PM yields 3:15 PM.
			val hh24AMPM = SimpleDateFormat("h:mm a", Locale.ENGLISH)
			
			return date?.let {
				val formattedDate = hh24AMPM.format(it)
				formattedDate
			} ?: ""
		} catch (e: ParseException) {
			e.ignoreException()
			return ""
		}
	}
	
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(actionBy)
		parcel.writeString(escalationDate)
		parcel.writeString(escalationStatus)
		parcel.writeString(cylezoRemark)
		parcel.writeString(userName)
	}
	
	override fun describeContents(): Int {
		return 0
	}
	
	companion object CREATOR : Parcelable.Creator<EscalationHistory> {
		override fun createFromParcel(parcel: Parcel): EscalationHistory {
			return EscalationHistory(parcel)
		}
		
		override fun newArray(size: Int): Array<EscalationHistory?> {
			return arrayOfNulls(size)
		}
	}
	
}
