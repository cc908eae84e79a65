/*
 * Fills the add-package form and checks what one save does. fill() types the given name and
 * length, fixed values for the other three measures, and presses save. A valid package ends the
 * screen with RESULT_OK and appears in the backend's list. A zero length or an already taken name
 * keeps the screen open with an error.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Add a package (the order form's "add package" opens it for a result): the package is saved. */
@RunWith(RobolectricTestRunner::class)
class AddPackageActivityTest {
    @get:Rule val seller = SignedInSeller()

    /**
     * Breadth, height and weight are always 20, 15 and 0.8, so tests vary only the name and the
     * length.
     */
    private fun fill(screen: Activity, name: String, length: String) {
        screen.findViewById<EditText>(R.id.add_package_name_input).setText(name)
        screen.findViewById<EditText>(R.id.add_package_length_input).setText(length)
        screen.findViewById<EditText>(R.id.add_package_breadth_input).setText("20")
        screen.findViewById<EditText>(R.id.add_package_height_input).setText("15")
        screen.findViewById<EditText>(R.id.add_package_weight_input).setText("0.8")
        screen.findViewById<TextView>(R.id.add_package_save_button).performClick()
    }

    @Test
    fun aSavedPackageIsListedAndTheScreenReturnsOk() {
        val screen = Robolectric.buildActivity(AddPackageActivity::class.java, Intent(seller.app, AddPackageActivity::class.java)).setup().get()
        fill(screen, "Shoe box", "30")
        assertTrue("saved", seller.idle(10_000) { screen.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val saved = seller.call("GET", "/v1/package/show-package-list").getJSONArray("data")
        assertEquals("Shoe box", saved.getJSONObject(0).getString("name"))
        // The length comes back as a number under dimensions; "30" typed as text must read as
        // exactly 30.0.
        assertEquals(30.0, saved.getJSONObject(0).getJSONObject("dimensions").getDouble("length"), 0.0)
    }

    @Test
    fun aZeroDimensionIsRefusedAndADuplicateNameShowsTheReason() {
        val screen = Robolectric.buildActivity(AddPackageActivity::class.java, Intent(seller.app, AddPackageActivity::class.java)).setup().get()
        fill(screen, "Shoe box", "0")
        // A length of 0 is refused on the form itself, with no wait needed.
        assertEquals("Enter a value above 0", screen.findViewById<EditText>(R.id.add_package_length_input).error.toString())
        assertFalse(screen.isFinishing)

        // A package of the same name is created directly on the backend, so the next save of a
        // valid form is refused by the server and its message is shown in add_package_error_text.
        seller.call("POST", "/v1/package/add-package", """{"name":"Shoe box","length":30,"breadth":20,"height":15}""")
        fill(screen, "Shoe box", "30")
        val error = screen.findViewById<TextView>(R.id.add_package_error_text)
        assertTrue("error", seller.idle(10_000) { error.text.toString() == "The package name has already been taken." })
        assertFalse(screen.isFinishing)
    }
}
