/*
 * Limits a Material date picker to an inclusive window from startTime to endTime. writeToParcel
 * and the nested creator move the two bounds through a Parcel in start-then-end order, so the
 * picker can save the validator and restore it.
 */
package com.cylezo.cylezo.revamp.utility

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.CalendarConstraints

class DateRangeValidator(
    private val startTime: Long,
    private val endTime: Long,
) : CalendarConstraints.DateValidator, Parcelable {
    override fun isValid(value: Long): Boolean {
        return startTime <= value && endTime >= value
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(startTime)
        out.writeLong(endTime)
    }

    class DateRangeValidatorCreator : Parcelable.Creator<DateRangeValidator> {
        override fun createFromParcel(parcel: Parcel): DateRangeValidator {
            // Reads the bounds in the order writeToParcel wrote them; swapping either side would
            // set start after end and make isValid reject almost every day.
            return DateRangeValidator(parcel.readLong(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<DateRangeValidator?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DateRangeValidator> = DateRangeValidatorCreator()
    }
}
