package com.microsoft.clarity.constants

/** Fixed choices of the international order form. */
object DropdownLists {
    /** Purpose of an international shipment; the saved value is the index into this list. */
    fun shipmentPurposeList(): List<String> = listOf("Gift", "Sample", "Commercial", "Personal")

    /** IGST payment status; the first letter is what the order stores. */
    fun igstPaymentList(): List<String> = listOf(
        "A- not applicable",
        "B- LUT or Export under Bond.",
        "C- Export Against Payment of IGST",
    )
}
