/*
 * Holds an inclusive start-to-end window of millisecond values for a Material date picker. isValid
 * accepts a day only inside that window, and writeToParcel plus the nested creator carry both
 * bounds across a Parcel, start first.
 */
package com.cylezo.cylezo.revamp.utility

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.CalendarConstraints

class DateRangeValidatorTableItem(
    private val startTime: Long,
    private val endTime: Long,
) : CalendarConstraints.DateValidator, Parcelable {
    override fun isValid(value: Long): Boolean {
        // Both ends count: with bounds 100 and 200, the values 100 and 200 pass and 201 fails; if
        // startTime exceeds endTime no value passes, so every day is disabled.
        return startTime <= value && value <= endTime
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(startTime)
        out.writeLong(endTime)
    }

    class DateRangeValidatorTableItemCreator : Parcelable.Creator<DateRangeValidatorTableItem> {
        override fun createFromParcel(parcel: Parcel): DateRangeValidatorTableItem {
            return DateRangeValidatorTableItem(parcel.readLong(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<DateRangeValidatorTableItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DateRangeValidatorTableItem> = DateRangeValidatorTableItemCreator()
    }
}
