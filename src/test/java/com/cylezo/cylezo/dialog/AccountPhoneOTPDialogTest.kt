package com.cylezo.cylezo.dialog

import android.content.Intent
import android.preference.PreferenceManager
import android.widget.TextView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.revamp.ui.activities.AccountDetailsActivity
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The account's phone number (Account Details → a new number → verify): an OTP to the new number confirms it. */
@RunWith(RobolectricTestRunner::class)
class AccountPhoneOTPDialogTest {
    @get:Rule val seller = SignedInSeller()

    /** Account Details → Edit → a new number → its Verify: the OTP dialog, and the number's call to action. */
    private fun verifyANewNumber(): Pair<AccountPhoneOTPDialog, TextView> {
        seller.post("/v1/users/update/profile", """{"mobile":"9876543210"}""")
        PreferenceManager.getDefaultSharedPreferences(seller.app).edit().putString("user_mobile", "9876543210").commit()
        val details = seller.start(AccountDetailsActivity::class.java,
            Intent(seller.app, AccountDetailsActivity::class.java).putExtra("from", "settings")).get()
        seller.tap(details.findViewById(R.id.button_f))
        val phone = details.findViewById<BorderedEditTextWithHeader>(R.id.field_j)
        phone.setText("9123456789")
        val cta = phone.findViewById<TextView>(R.id.rightCtaTv)
        assertEquals("Verify Your Number", cta.text.toString())
        seller.tap(cta)
        seller.idle({ details.supportFragmentManager.findFragmentByTag("Verify Number") != null })
        val dialog = details.supportFragmentManager.findFragmentByTag("Verify Number") as AccountPhoneOTPDialog
        return dialog to cta
    }

    @Test
    fun theOtpSentToTheNewNumberVerifiesIt() {
        val (dialog, cta) = verifyANewNumber()

        dialog.fillOtp(seller.backend.lastOtpFor("9123456789")!!) // as the SMS retriever hands it over
        seller.idle({ cta.text.toString() == "Verified" })
        assertEquals("Verified", cta.text.toString())
        // the backend now holds the new number as the account's (an empty profile update answers the user)
        assertEquals("9123456789", seller.post("/v1/users/update/profile", "{}").getJSONObject("user").getString("mobile"))
    }

    @Test
    fun theRightOtpAfterAWrongOneVerifiesTheNumber() {
        val (dialog, cta) = verifyANewNumber()

        dialog.fillOtp("000000") // a wrong code first: refused, its digits stay in the boxes
        val error = dialog.requireView().findViewById<TextView>(R.id.text_c)
        seller.idle({ error.text.toString() == "Invalid OTP" })
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100))
        dialog.fillOtp(seller.backend.lastOtpFor("9123456789")!!) // then the SMS retriever hands over the right one
        seller.idle({ cta.text.toString() == "Verified" })
        assertEquals("Verified", cta.text.toString())
    }
}
