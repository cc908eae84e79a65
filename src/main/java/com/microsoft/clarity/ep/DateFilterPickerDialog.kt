package com.microsoft.clarity.ep

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The date filters' picker: a date picker dialog that hands the picked day to onDatePicked as
 * "yyyy-MM-dd". L0 sets the earliest day, K0 the day shown, M0 the title (each returns the picker
 * for chaining); days after today cannot be picked.
 */
class DateFilterPickerDialog : DialogFragment() {

    private var onDatePicked: (String) -> Unit = {}
    private var minDate: Long? = null
    private var selectedDate: Long? = null
    private var title: String? = null

    /** Shows selected (milliseconds) when the picker opens; today when null. */
    fun K0(selected: Long?): DateFilterPickerDialog {
        selectedDate = selected
        return this
    }

    /** Sets the earliest day that can be picked (milliseconds); none when null. */
    fun L0(min: Long?): DateFilterPickerDialog {
        minDate = min
        return this
    }

    /** Sets the title of the picker. */
    fun M0(text: String): DateFilterPickerDialog {
        title = text
        return this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val utc = TimeZone.getTimeZone("UTC")
        val calendar = Calendar.getInstance(utc)
        selectedDate?.let { calendar.timeInMillis = it }
        val dialog = android.app.DatePickerDialog(
            requireContext(),
            { _, year, month, day ->
                val picked = Calendar.getInstance(utc).apply {
                    clear()
                    set(year, month, day)
                }
                val text = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).apply { timeZone = utc }
                    .format(Date(picked.timeInMillis))
                onDatePicked(text)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        minDate?.let { dialog.datePicker.minDate = it }
        dialog.datePicker.maxDate = System.currentTimeMillis()
        title?.let { dialog.setTitle(it) }
        return dialog
    }

    companion object {
        /** A picker that reports the picked day to onDatePicked, with an earliest and a shown day. */
        @JvmStatic
        fun I0(onDatePicked: (String) -> Unit, minDate: Long?, selectedDate: Long?): DateFilterPickerDialog =
            DateFilterPickerDialog().apply {
                this.onDatePicked = onDatePicked
                this.minDate = minDate
                this.selectedDate = selectedDate
            }
    }
}
