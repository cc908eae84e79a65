/*
 * Tests PickupAddressHelper's logging methods by giving them a ContextWrapper whose
 * applicationContext is a CyleZo subclass that overrides three tracking methods and records each
 * call in its own list. Each test calls the helper directly and compares the recorded event names
 * and values. Add events and existing-address choices reach all three lists, while edit events
 * never reach the branch list. After each test, the AnalyticsTrackers singleton is cleared.
 */
package com.cylezo.cylezo.revamp.utility

import android.content.ContextWrapper
import android.os.Bundle
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.utilities.AnalyticsTrackers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules of the pickup-address analytics: which of the three sinks gets which event and values. */
@RunWith(RobolectricTestRunner::class)
class PickupAddressHelperTest {

    /** The app as the helper reaches it (context.applicationContext), noting what reaches each sink. */
    private class Sinks : CyleZo() {
        /**
         * One entry per trackEventWithProperties call, holding the event name and a copy of its
         * map.
         */
        val properties = mutableListOf<Pair<String, Map<String, *>>>()
        val firebase = mutableListOf<Pair<String, Bundle>>()
        val branch = mutableListOf<Pair<String, Map<String, String>>>()
        /**
         * Copying into a new HashMap keeps what was sent at call time, so a later change to the
         * caller's map cannot alter the recorded values.
         */
        override fun trackEventWithProperties(event: String, callerProperties: Map<String, *>) { properties += event to HashMap(callerProperties) }
        override fun logFirebaseEvent(event: String, parameters: Bundle) { firebase += event to parameters }
        override fun trackCustomEvent(name: String, properties: Map<String, String>) { branch += name to HashMap(properties) }
    }

    /**
     * JUnit makes a new test-class instance for each test, so every test starts with three empty
     * lists.
     */
    private val sinks = Sinks()
    /**
     * Only getApplicationContext is overridden; everything else falls through to Robolectric's
     * application.
     */
    private val context = object : ContextWrapper(RuntimeEnvironment.getApplication()) {
        override fun getApplicationContext() = sinks
    }

    @After
    fun resetTrackers() {
        // Sets the static field "instance" to null by reflection, so a tracker built during one
        // test is not reused by the next.
        AnalyticsTrackers::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun anAddGoesToAllThreeSinksWithoutTheAlternateNumberFlag() {
        // The alternate number is given even for an add, which shows that the add path leaves out
        // "alternate_number_edit". The branch list receives exactly two keys, with the boolean as
        // the text "false".
        PickupAddressHelper.logPickupAddressAddEditEvent(context, isAdd = true, isSaved = false, errMsg = "Pincode invalid", alternateNumber = "98")
        assertEquals(listOf("add_pickup_address" to mapOf("saved_successfully" to "false", "error" to "Pincode invalid")), sinks.branch)
        assertEquals("add_pickup_address", sinks.properties.single().first)
        assertFalse(sinks.properties.single().second.containsKey("alternate_number_edit"))
        assertEquals("add_pickup_address", sinks.firebase.single().first)
        assertEquals("false", sinks.firebase.single().second.getString("saved_successfully"))
    }

    @Test
    fun anEditReportsWhetherAnAlternateNumberWasGivenButNotToBranch() {
        // The two edits differ only in the alternate number: a number gives "yes" and null gives
        // "no", in both the property map and the Bundle.
        PickupAddressHelper.logPickupAddressAddEditEvent(context, isAdd = false, isSaved = true, alternateNumber = "9876543210")
        PickupAddressHelper.logPickupAddressAddEditEvent(context, isAdd = false, isSaved = true, alternateNumber = null)
        assertTrue(sinks.branch.isEmpty())
        assertEquals(listOf("edit_pickup_address", "edit_pickup_address"), sinks.properties.map { it.first })
        assertEquals(listOf("yes", "no"), sinks.properties.map { it.second["alternate_number_edit"] })
        assertEquals(listOf("yes", "no"), sinks.firebase.map { it.second.getString("alternate_number_edit") })
        assertEquals("true", sinks.properties[0].second["saved_successfully"])
    }

    @Test
    fun rtoAndSearchEventsCarryTheirValuesAsText() {
        // The RTO event turns its boolean into "yes"/"no", unlike the "true"/"false" that add and
        // edit send.
        PickupAddressHelper.logNewRtoAddressEvent(context, saved = true)
        PickupAddressHelper.logNewRtoAddressEvent(context, saved = false)
        PickupAddressHelper.logLocationSearchEvent(context, "Koramangala", "add_pickup", 3)
        assertEquals(listOf("yes", "no"), sinks.branch.map { it.second["saved_successfully"] })
        // Each event carries only one of the two keys, so the elvis picks whichever is present.
        // The search's attempt count of 3 arrives as the text "3".
        assertEquals(listOf("yes", "no", "3"), sinks.properties.map { it.second["saved_successfully"] ?: it.second["success_attempt"] })
        assertEquals(listOf("new_rto_address", "new_rto_address", "location_search"), sinks.firebase.map { it.first })
    }

    @Test
    fun anExistingAddressChoiceGoesToAllThreeSinksAndNoContextSendsNothing() {
        // The call with a null context records nothing, so the single() checks below see only the
        // second call.
        PickupAddressHelper.logExistingAddressEvent(null, "Home", "quick_ship")
        PickupAddressHelper.logExistingAddressEvent(context, "Home", "quick_ship")
        val expected = mapOf("selection" to "Home", "screen_name" to "quick_ship")
        assertEquals(listOf("existing_address" to expected), sinks.branch)
        assertEquals(expected, sinks.properties.single().second)
        assertEquals("Home", sinks.firebase.single().second.getString("selection"))
    }
}
