package com.cylezo.cylezo.revamp.ui.activities

import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Bank account details (Settings → Remittance → Bank A/C Details): each malformed field is flagged before anything is sent. */
@RunWith(RobolectricTestRunner::class)
class BankAccountDetailsActivityTest {
    @get:Rule val seller = SignedInSeller()

    @Test
    fun malformedBankDetailsAreFlagged() {
        val screen = seller.start(BankAccountDetailsActivity::class.java).get()
        val account = screen.findViewById<BorderedEditTextWithHeader>(R.id.accountNumber)
        val ifsc = screen.findViewById<BorderedEditTextWithHeader>(R.id.ifscCode)
        account.setText("12345")
        ifsc.setText("SBIN")
        screen.findViewById<BorderedEditTextWithHeader>(R.id.beneficiaryName).setText("Asha Rao")
        seller.tap(screen.findViewById(R.id.Save))
        assertEquals("Invalid Account Number", account.error)
        assertEquals("Invalid IFSC Code", ifsc.error)
        assertEquals("Please select an account type", screen.findViewById<TextInputLayout>(R.id.accountTypeLayout).error)
    }
}
