/*
 * Drives the bank account form through Robolectric as a signed-in seller. The first test reaches
 * the form through the settings rows, fills all five inputs, saves, then reopens a fresh instance
 * to read the stored values back. The second test starts the form directly, saves bad input and
 * checks each field's error. Both tests share the SignedInSeller rule, so the second start in the
 * first test sees what the first save stored.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Bank account details (Settings → Remittance → Bank A/C Details): good details are saved and shown again; each malformed field is flagged before anything is sent, until it is put right. */
@RunWith(RobolectricTestRunner::class)
class BankAccountDetailsActivityTest {
    @get:Rule val seller = SignedInSeller()

    /**
     * Only this test runs with the 2000dp screen-height qualifier.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    fun goodDetailsAreSavedAndShownAgain() {
        val settings = seller.start(SettingsActivity::class.java).get()
        seller.tap(settings, "Remittance")
        seller.tap(settings, "Bank A/C Details")
        // follow returns the BankAccountDetailsActivity that the settings screen started after the
        // two taps.
        val screen = seller.follow(settings, BankAccountDetailsActivity::class.java)
        fun field(id: Int) = screen.findViewById<BorderedEditTextWithHeader>(id)
        field(R.id.accountNumber).setText("123456789012")
        // The re-entry field gets the same twelve digits as the account number.
        field(R.id.reEnterBeneficiaryAccountNo).setText("123456789012")
        field(R.id.ifscCode).setText("SBIN0001234")
        field(R.id.beneficiaryName).setText("Asha Rao")
        // The false argument to setText turns filtering off, so the text is set without opening
        // the suggestion list.
        screen.findViewById<AutoCompleteTextView>(R.id.accountTypeSpinner).setText("Savings", false) // picked from its list
        // Save must already be enabled, with every input filled, before it is tapped.
        assertTrue(screen.findViewById<View>(R.id.Save).isEnabled)
        seller.tap(screen.findViewById(R.id.Save))
        // The expected status is read from the string resource, so a change to its wording does
        // not break the test.
        val pending = screen.getString(R.string.bank_verification_pending_msg)
        seller.idle({ screen.findViewById<TextView>(R.id.statusText).text.toString() == pending })

        val again = seller.start(BankAccountDetailsActivity::class.java).get()
        fun shown(id: Int) = again.findViewById<BorderedEditTextWithHeader>(id).text.toString()
        // A non-empty account number on the reopened screen marks its load as done before anything
        // is compared.
        seller.idle({ shown(R.id.accountNumber).isNotEmpty() })
        assertEquals(listOf("123456789012", "SBIN0001234", "Asha Rao", "Savings", pending),
            listOf(shown(R.id.accountNumber), shown(R.id.ifscCode), shown(R.id.beneficiaryName),
                again.findViewById<AutoCompleteTextView>(R.id.accountTypeSpinner).text.toString(),
                again.findViewById<TextView>(R.id.statusText).text.toString()))
    }

    @Test
    fun malformedBankDetailsAreFlagged() {
        val screen = seller.start(BankAccountDetailsActivity::class.java).get()
        val account = screen.findViewById<BorderedEditTextWithHeader>(R.id.accountNumber)
        val ifsc = screen.findViewById<BorderedEditTextWithHeader>(R.id.ifscCode)
        // Five digits for the account, four characters for the IFSC and no account type picked
        // should give three errors from a single Save.
        account.setText("12345")
        ifsc.setText("SBIN")
        screen.findViewById<BorderedEditTextWithHeader>(R.id.beneficiaryName).setText("Asha Rao")
        seller.tap(screen.findViewById(R.id.Save))
        assertEquals("Invalid Account Number", account.error)
        assertEquals("Invalid IFSC Code", ifsc.error)
        assertEquals("Please select an account type", screen.findViewById<TextInputLayout>(R.id.accountTypeLayout).error)
        // a field put right loses its flag at the next Save
        ifsc.setText("SBIN0001234")
        seller.tap(screen.findViewById(R.id.Save))
        // The account number is still wrong, so only the IFSC error is expected to clear.
        assertNull(ifsc.error)
    }
}
