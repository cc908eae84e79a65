package com.microsoft.clarity.ko

/** A pickup date option: value is the date sent to the server (yyyy-MM-dd), label what is shown. */
data class PickupDateOption(
    val value: String,
    val label: String
)
