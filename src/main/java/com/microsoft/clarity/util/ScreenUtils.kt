package com.microsoft.clarity.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ScreenUtils {
    /** Today's date as yyyy-MM-dd, used to tell whether cached data was saved today. */
    fun getCurrentDate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())
}
