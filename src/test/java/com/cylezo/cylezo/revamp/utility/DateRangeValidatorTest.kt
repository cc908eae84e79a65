/*
 * Checks DateRangeValidator's acceptance rule on plain long values and that its bounds survive a
 * round trip through a Parcel.
 */
package com.cylezo.cylezo.revamp.utility

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DateRangeValidatorTest {

    @Test
    fun acceptsBothBoundsAndRejectsOutside() {
        // Both bounds are inclusive: 100 and 200 pass, 99 and 201 fail.
        val validator = DateRangeValidator(100L, 200L)
        assertEquals(listOf(false, true, true, true, false),
            listOf(99L, 100L, 150L, 200L, 201L).map { validator.isValid(it) })
        // start after end: nothing passes
        assertEquals(false, DateRangeValidator(200L, 100L).isValid(150L))
    }

    @Test
    fun keepsItsBoundsThroughAParcel() {
        val parcel = Parcel.obtain()
        DateRangeValidator(100L, 200L).writeToParcel(parcel, 0)
        // Writing left the position at the end, so it must be rewound before reading.
        parcel.setDataPosition(0)
        val copy = DateRangeValidator.CREATOR.createFromParcel(parcel)
        // The copy is built before recycling, so returning the parcel to the pool is harmless.
        parcel.recycle()
        assertEquals(listOf(false, true, true, false), listOf(99L, 100L, 200L, 201L).map { copy.isValid(it) })
    }
}
