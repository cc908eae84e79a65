/*
 * Wraps the platform date picker dialog in a DialogFragment. Its bounds, preselected day and title
 * are fields set through getInstance and the chaining setters before the dialog is built.
 * onCreateDialog copies those fields into a new platform dialog, whose listener formats the chosen
 * day for the stored callback. onSaveInstanceState and onCreate carry every field except the
 * callback across recreation.
 */
package com.microsoft.clarity.datepicker

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date picker used by the dashboard filters. The picked day goes to the callback as "yyyy-MM-dd";
 * [setMinDate] and [setMaxDate] bound the choice, [setTitle] names the picker.
 */
class DatePickerDialog : DialogFragment() {

    /**
     * Held only in memory; the Bundle never stores it.
     */
    private var onDateSelected: ((String) -> Unit)? = null
    /**
     * Epoch milliseconds, as Date.time gives them; null means no bound.
     */
    private var minDate: Long? = null
    private var maxDate: Long? = null
    /**
     * Also epoch milliseconds. When null, the dialog opens on the current day.
     */
    private var selectedDate: Long? = null
    private var title: String? = null

    companion object {
        private const val KEY_MIN_DATE = "min_date"
        private const val KEY_MAX_DATE = "max_date"
        private const val KEY_SELECTED_DATE = "selected_date"
        private const val KEY_TITLE = "title"

        fun getInstance(onDateSelected: (String) -> Unit, minDate: Date?, selectedDate: Date?): DatePickerDialog =
            getInstance(onDateSelected, minDate?.time, selectedDate?.time)

        fun getInstance(onDateSelected: (String) -> Unit, minDate: Long?, selectedDate: Long?): DatePickerDialog =
            DatePickerDialog().apply {
                this.onDateSelected = onDateSelected
                this.minDate = minDate
                this.selectedDate = selectedDate
            }
    }

    fun setMinDate(date: Date?): DatePickerDialog = setMinDate(date?.time)

    fun setMinDate(date: Long?): DatePickerDialog {
        minDate = date
        return this
    }

    fun setMaxDate(date: Date?): DatePickerDialog = setMaxDate(date?.time)

    fun setMaxDate(date: Long?): DatePickerDialog {
        maxDate = date
        return this
    }

    fun setTitle(title: String): DatePickerDialog {
        this.title = title
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getLong returns 0 for an absent key. The containsKey checks keep an unsaved bound null
        // instead of turning it into the epoch start.
        savedInstanceState?.let { state ->
            if (state.containsKey(KEY_MIN_DATE)) minDate = state.getLong(KEY_MIN_DATE)
            if (state.containsKey(KEY_MAX_DATE)) maxDate = state.getLong(KEY_MAX_DATE)
            if (state.containsKey(KEY_SELECTED_DATE)) selectedDate = state.getLong(KEY_SELECTED_DATE)
            state.getString(KEY_TITLE)?.let { title = it }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only non-null values are written, which lets onCreate treat an absent key as null.
        minDate?.let { outState.putLong(KEY_MIN_DATE, it) }
        maxDate?.let { outState.putLong(KEY_MAX_DATE, it) }
        selectedDate?.let { outState.putLong(KEY_SELECTED_DATE, it) }
        title?.let { outState.putString(KEY_TITLE, it) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendar = Calendar.getInstance()
        selectedDate?.let { calendar.timeInMillis = it }
        val dialog = android.app.DatePickerDialog(
            requireContext(),
            { _, year, month, day ->
                val picked = Calendar.getInstance().apply { set(year, month, day) }
                // Month is zero-based in both the listener and Calendar.set, while MM prints it
                // one-based: month 0 formats as 01 and month 11 as 12. Locale.US keeps the digits
                // ASCII. When there is no callback, the safe call drops the pick.
                onDateSelected?.invoke(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(picked.time))
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        // The bounds are read only here, when the dialog is built, so a setter called after that
        // leaves the shown dialog unchanged.
        minDate?.let { dialog.datePicker.minDate = it }
        maxDate?.let { dialog.datePicker.maxDate = it }
        title?.let { dialog.setTitle(it) }
        return dialog
    }
}
