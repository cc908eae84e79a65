package com.microsoft.clarity.dateutils

import com.microsoft.clarity.dateutil.DateUtil

/** Re-formats [date] from [fromFormat] to [toFormat]; returns it unchanged when it does not parse. */
fun convertDateFormat(date: String, fromFormat: String, toFormat: String): String =
    DateUtil.convertDateFormat(date, fromFormat, toFormat)
