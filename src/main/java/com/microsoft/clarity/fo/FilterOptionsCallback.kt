package com.microsoft.clarity.fo

/**
 * Callback of the filter sub-lists: a() gives the picked item ids and, for date filters, the
 * from/to dates; b() asks for a date picker (from or to, row position, allowed range and the
 * current date).
 */
interface FilterOptionsCallback {
    fun a(selectedItems: HashSet<Int>, dates: ArrayList<String>?) {}

    fun b(isFrom: Boolean, position: Int, minDate: Long, maxDate: Long, selectedDate: Long) {}
}
