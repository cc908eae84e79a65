package com.microsoft.clarity.helpers

import com.cylezo.cylezo.api.response.ShippingAddress

/** One-line display text of a pickup or RTO address. */
object AddressFormatter {
    /**
     * Joins the address lines, city, state, country and PIN code, skipping blanks. With
     * [includeRto] (an address picked as RTO address) its pickup location name leads the text.
     */
    fun formatAddress(address: ShippingAddress, includeRto: Boolean = false): String {
        val parts = listOf(address.address, address.address_2, address.city, address.state, address.country, address.pin_code)
        val head = if (includeRto) listOf(address.pickup_location) else emptyList()
        return (head + parts).filter { !it.isNullOrBlank() }.joinToString(", ")
    }
}
