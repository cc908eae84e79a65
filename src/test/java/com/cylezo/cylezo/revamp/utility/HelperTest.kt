/*
 * Tests Helper's rules that read SharedPreferences: the minimum wallet recharge, when the
 * pickup-address prompt shows, and whether WhatsApp messages are allowed. Each test writes the
 * keys it needs into one private preferences file and calls the helper. Robolectric gives each
 * test a fresh application, so the file starts empty.
 */
package com.cylezo.cylezo.revamp.utility

import android.content.Context
import android.content.SharedPreferences
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.revamp.utility.Helper.isWhatsappCommunicationAllowed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The preference rules that the wallet, the pickup-address list and the buyer messages rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HelperTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * A file of its own, so the helpers see only the keys each test writes.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences("helper-test", Context.MODE_PRIVATE)

    @Test
    fun minimumRechargeDependsOnFirstRechargeAndTopUp() {
        // the wallet and recharge screens set these from the backend's minimums
        Constants.maxRetryCount = 100; Constants.maxChunkSize = 300; Constants.maxBatchSize = 500
        assertEquals(100, Helper.getRechargeConstant(prefs, true))
        assertEquals(300, Helper.getRechargeConstant(prefs, false))
        // With the no-recharge-yet flag set, the true case switches to maxBatchSize (500).
        prefs.edit().putBoolean("user_has_not_done_recharge_yet", true).commit()
        assertEquals(500, Helper.getRechargeConstant(prefs, true))
    }

    @Test
    fun pickupAddressPromptShowsFromTheInitialCountThenEveryLaterCount() {
        // The prompt waits for an initial count of 3, then repeats every 2 more.
        prefs.edit().putInt("pickup_address_save_initial_condition", 3)
            .putInt("pickup_address_save_later_condition", 2).commit()
        // Each call counts as one more visit: calls 1 to 3 give false, call 4 (past the initial 3)
        // gives true, then call 6, two later, gives true again.
        val shown = (1..6).map { Helper.shouldShowPickupAddressPrompt(prefs, context) }
        assertEquals(listOf(false, false, false, true, false, true), shown)
    }

    @Test
    fun whatsappMessagesNeedAccessAndAnEnabledStatus() {
        // With no keys set there is no access, so messages are not allowed.
        assertFalse(prefs.isWhatsappCommunicationAllowed())
        prefs.edit().putBoolean("have_whatsapp_communication_access", true).commit()
        // Access alone, with no status count, is enough.
        assertTrue(prefs.isWhatsappCommunicationAllowed())
        prefs.edit().putBoolean("\u0308whatsapp_communication_enabled", true)
            .putInt("whatsapp_communication_enabled_status_count", 1).commit()
        // A status count of 1 turns messages off again even with access.
        assertFalse(prefs.isWhatsappCommunicationAllowed())
        prefs.edit().putInt("whatsapp_communication_enabled_status_count", 0).commit()
        // Setting the count back to 0 allows messages again.
        assertTrue(prefs.isWhatsappCommunicationAllowed())
    }
}
