package com.microsoft.clarity.oo

/**
 * The filters of the pickup escalation (manifest) list: date range, sort, escalation filter,
 * manifest id, courier and three extra filter values.
 */
data class ManifestQueryData(
    val to: String = "",
    val from: String = "",
    val sort: String = "latest",
    val escalationFilter: String = "",
    val manifestId: String = "",
    val courierId: String = "",
    val extraOne: String? = null,
    val extraTwo: String? = null,
    val extraThree: String? = null
)
