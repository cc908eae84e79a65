package com.microsoft.clarity.details

/**
 * One label/value row of a details list. A row with an [imageUrl] shows a "View" link instead of
 * the value; a tap on it goes to the adapter's image listener.
 */
data class DetailItem(
    val label: String,
    val value: String?,
    val imageUrl: String? = null
)
