package com.cylezo.cylezo.revamp.ui.activities

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Company details after sign-up (sign-in with an incomplete profile): the name comes filled in; the checks run in order. */
@RunWith(RobolectricTestRunner::class)
class CompanyDetailsActivityTest {
    @get:Rule val seller = SignedInSeller()

    @Test
    fun aBlankNameThenAShortAddressAreRefused() {
        val intent = Intent(seller.app, CompanyDetailsActivity::class.java).putExtra("fromSignUp", true)
        val screen = seller.start(CompanyDetailsActivity::class.java, intent).get()
        val name = screen.findViewById<EditText>(R.id.input_h)
        assertEquals("Asha Cycles", name.text.toString())
        val address = screen.findViewById<TextView>(R.id.text_b_4)
        // The hints confirm which fields input_h and text_b_4 are.
        assertEquals("Company name", name.hint.toString())
        assertEquals("Address line 1", address.hint.toString())

        name.setText("")
        seller.tap(screen, "Save and continue")
        assertEquals("Company Name can't be empty", name.error)

        // The name is restored so the name check passes and the address check is reached.
        name.setText("Asha Cycles")
        // Two characters, one short of the three in the error message.
        address.text = "ab"
        seller.tap(screen, "Save and continue")
        assertEquals("Address line 1 must be atleast 3 characters", address.error)
    }
}
