package com.microsoft.clarity.to

/** One label/value row of the profile and account-details lists. */
data class InfoRowItem(val label: String, val value: String)
