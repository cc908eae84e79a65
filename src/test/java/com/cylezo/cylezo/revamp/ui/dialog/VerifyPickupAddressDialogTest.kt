package com.cylezo.cylezo.revamp.ui.dialog

import android.widget.TextView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.api.response.ActivePickupAddressResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An order's pickup address whose number isn't verified: Send OTP sends one to the number, and Verify OTP checks what the seller types. */
@RunWith(RobolectricTestRunner::class)
class VerifyPickupAddressDialogTest {
    @get:Rule val seller = SignedInSeller()

    @Test
    fun sendOtpAsksForTheCodeAndVerifyOtpRefusesAWrongOne() {
        val home = seller.start(MainActivity::class.java).get()
        val address = ActivePickupAddressResponse().apply { phone = "9876543210"; address = "12 Market Road" }
        val dialog = VerifyPickupAddressDialog().apply {
            setPickupAddress(address, object : com.microsoft.clarity.qo.e { override fun H(type: Any, item: Any) {} })
        }
        dialog.show(home.supportFragmentManager, "VerifyPickupAddressDialog")
        seller.idle()
        val view = dialog.requireView()

        seller.tap(view.findViewById(R.id.sendOTPButton))
        assertTrue(seller.idle({ view.findViewById<android.view.View>(R.id.input_otp).isShown }))

        view.findViewById<TextView>(R.id.input_otp).text = if (seller.backend.lastOtpFor("9876543210") == "000000") "111111" else "000000"
        seller.tap(view.findViewById(R.id.verifyOTPButton))
        assertTrue(seller.idle({ view.findViewById<TextView>(R.id.text_otp_timer).isShown }))
        assertEquals("Invalid OTP", view.findViewById<TextView>(R.id.text_otp_timer).text.toString())
        assertFalse(view.findViewById<android.view.View>(R.id.include_i).isShown)
    }
}
