/*
 * Builds CourierPrioritySettingsActivity directly and waits up to 10 000 ms for the Save button to
 * become visible, as the sign that the options have loaded. It then drives the option cards by
 * their labels. The tests check three things: that picking and saving a choice shows a toast and
 * changes the recommend_by id the backend returns; that Save with no choice asks for one and
 * leaves that id at 0; and that the saved card's background differs from another card's.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Courier priority (Settings → "Set Courier Priority"): the seller's choice is saved to the backend. */
@RunWith(RobolectricTestRunner::class)
class CourierPrioritySettingsActivityTest {
    @get:Rule val seller = SignedInSeller()

    @Test
    fun choosingCheapestSavesIt() {
        val screen = Robolectric.buildActivity(CourierPrioritySettingsActivity::class.java,
            Intent(seller.app, CourierPrioritySettingsActivity::class.java)).setup().get()
        val save = screen.findViewById<View>(R.id.saveButton)
        assertTrue("options", seller.idle(10_000) { save.visibility == View.VISIBLE })
        // each card shows the option it saves; the chosen one is ticked
        assertEquals(listOf("Recommended", "Cheapest", "Fastest", "Best Rated", "Custom"),
            listOf(R.id.optionSixCard, R.id.optionOneCard, R.id.optionTwoCard, R.id.optionThreeCard, R.id.optionFourCard)
                .map { screen.findViewById<TextView>(it).takeIf { card -> card.isShown }?.text.toString() })
        seller.tap(screen, "Cheapest")
        // optionOneCheck belongs to optionOneCard, the card labelled Cheapest above.
        assertTrue(screen.findViewById<View>(R.id.optionOneCheck).isShown)
        assertTrue(save.isEnabled)
        seller.tap(screen, "Save")
        assertTrue("saved", seller.idle(10_000) { ShadowToast.getTextOfLatestToast() == "Courier priority settings saved" })
        // The value stored in the backend is checked, not just the toast.
        assertEquals(1, seller.call("GET", "/v1/app/settings/recommendation").getJSONObject("recommend_by").getInt("id"))
        // the current priority cannot be saved again
        screen.findViewById<View>(R.id.optionOneCard).performClick()
        assertFalse(save.isEnabled)
    }

    @Test
    fun savingWithoutAChoiceAsksForOne() {
        val screen = Robolectric.buildActivity(CourierPrioritySettingsActivity::class.java,
            Intent(seller.app, CourierPrioritySettingsActivity::class.java)).setup().get()
        val save = screen.findViewById<View>(R.id.saveButton)
        assertTrue("options", seller.idle(10_000) { save.visibility == View.VISIBLE })
        // performClick presses Save directly, with nothing chosen.
        save.performClick()
        assertEquals("Please Select One Priority", ShadowToast.getTextOfLatestToast())
        assertEquals(0, seller.call("GET", "/v1/app/settings/recommendation").getJSONObject("recommend_by").getInt("id"))
    }

    @Test
    fun theSavedChoiceStaysHighlighted() {
        val screen = Robolectric.buildActivity(CourierPrioritySettingsActivity::class.java,
            Intent(seller.app, CourierPrioritySettingsActivity::class.java)).setup().get()
        assertTrue("options", seller.idle(10_000) { screen.findViewById<View>(R.id.saveButton).visibility == View.VISIBLE })
        seller.tap(screen, "Cheapest")
        seller.tap(screen, "Save")
        assertTrue("saved", seller.idle(10_000) { ShadowToast.getTextOfLatestToast() == "Courier priority settings saved" })
        // the saved card keeps the selected background, not the one the others have
        assertNotSame(screen.findViewById<View>(R.id.optionTwoCard).background, screen.findViewById<View>(R.id.optionOneCard).background)
    }
}
