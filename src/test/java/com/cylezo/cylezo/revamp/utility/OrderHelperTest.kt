/*
 * Checks OrderHelper's mappings from filter-sheet selections, given as sets of option indexes, to
 * request values, and from status names to status codes. Several selections map to an empty
 * string, such as both payment methods at once or any set holding -1.
 */
package com.cylezo.cylezo.revamp.utility

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The order list's filter rules: what the filter sheets' selections become in the list request. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrderHelperTest {

    @Test
    fun paymentMethodFilter() {
        // Index 1 maps to cod, 2 to prepaid.
        assertEquals("cod", OrderHelper.getPaymentMethodFilter(hashSetOf(1)))
        assertEquals("prepaid", OrderHelper.getPaymentMethodFilter(hashSetOf(2)))
        // Both methods together give an empty string, as does any set containing -1.
        assertEquals("", OrderHelper.getPaymentMethodFilter(hashSetOf(1, 2)))
        assertEquals("", OrderHelper.getPaymentMethodFilter(hashSetOf(-1, 1)))
    }

    @Test
    fun rtoRiskFilter() {
        // Indexes 1 and 3 map to high and low, comma-joined in that order.
        assertEquals("high,low", OrderHelper.getRtoStatusFilter(hashSetOf(1, 3)))
        // All three selected give an empty string, and so does 2 alone.
        assertEquals("", OrderHelper.getRtoStatusFilter(hashSetOf(1, 2, 3)))
        assertEquals("", OrderHelper.getRtoStatusFilter(hashSetOf(2)))
    }

    @Test
    fun dateRangeFromTheChosenDates() {
        val dates = arrayListOf("01 Jan 2026", "31 Jan 2026")
        // With index 0 chosen, true takes the first date and false the last.
        assertEquals("01 Jan 2026", OrderHelper.getSelectedDateRange(hashSetOf(0), dates, true))
        assertEquals("31 Jan 2026", OrderHelper.getSelectedDateRange(hashSetOf(0), dates, false))
        // A one-date list gives that date for both ends.
        assertEquals("01 Jan 2026", OrderHelper.getSelectedDateRange(hashSetOf(0), arrayListOf("01 Jan 2026"), false))
        // -1 as the choice yields an empty string whatever the dates.
        assertEquals("", OrderHelper.getSelectedDateRange(hashSetOf(-1), dates, true))
    }

    @Test
    fun statusNamesAndRtoCodes() {
        // A lower-case name with a space resolves to 15; an unknown name gives 0.
        assertEquals(15, OrderHelper.getStatusCodeForName("rto initiated"))
        assertEquals(0, OrderHelper.getStatusCodeForName("no such status"))
        // Upper-case names with underscores also resolve; RTO_NDR counts as an RTO status while
        // Delivered does not.
        assertTrue(OrderHelper.isRtoStatus(OrderHelper.getStatusCodeForName("RTO_NDR")))
        assertFalse(OrderHelper.isRtoStatus(OrderHelper.getStatusCodeForName("Delivered")))
    }
}
