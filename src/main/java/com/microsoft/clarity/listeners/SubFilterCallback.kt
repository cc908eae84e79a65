package com.microsoft.clarity.listeners

/** What a filter sub-list reports: the chosen options (with custom from/to dates), and date-field taps. */
interface SubFilterCallback {
    fun onItemsSelected(mFilterSubCategories: HashSet<Int>, list: ArrayList<String>?) {}

    fun onDatePick(isFrom: Boolean, index: Int, startDate: Long, endDate: Long, selection: Long) {}
}
