/*
 * Tests VerifyPickupAddressDialog both shown directly over MainActivity and raised by create
 * order's Next button. showDialog hands the dialog an address with a phone number and a listener
 * that does nothing, then returns the dialog's view. The tests tap Send OTP, fill input_otp and
 * tap Verify OTP. They read the last code the test backend issued for the number, so they can type
 * either the right code or a wrong one. A wrong code shows Invalid OTP, and an unreachable server
 * gives each button its label back. The right code ends with Done and the saved address's
 * phone_verified set to 1.
 */
package com.cylezo.cylezo.revamp.ui.dialog

import android.widget.TextView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.api.response.ActivePickupAddressResponse
import com.cylezo.cylezo.revamp.ui.fragments.addPickupAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * An order's pickup address whose number isn't verified: Send OTP sends one to the number, and Verify OTP checks what the
 * seller types; the right one saves the address's number as verified.
 */
@RunWith(RobolectricTestRunner::class)
class VerifyPickupAddressDialogTest {
    @get:Rule val seller = SignedInSeller()

    private fun showDialog(): android.view.View {
        val home = seller.start(MainActivity::class.java).get()
        // Only the phone and address are set; the phone is the number the OTP goes to.
        val address = ActivePickupAddressResponse().apply { phone = "9876543210"; address = "12 Market Road" }
        val dialog = VerifyPickupAddressDialog().apply {
            // The listener's callback is empty, so these tests check only the dialog's own views.
            setPickupAddress(address, object : com.microsoft.clarity.qo.OnItemActionListener { override fun H(type: Any, item: Any) {} })
        }
        dialog.show(home.supportFragmentManager, "VerifyPickupAddressDialog")
        seller.idle()
        return dialog.requireView()
    }

    @Test
    fun sendOtpAsksForTheCodeAndVerifyOtpRefusesAWrongOne() {
        val view = showDialog()

        seller.tap(view.findViewById(R.id.sendOTPButton))
        // The code field is shown only after the send request returns.
        assertTrue(seller.idle({ view.findViewById<android.view.View>(R.id.input_otp).isShown }))

        // Types whichever of the two codes differs from the issued one, so the attempt is wrong
        // whatever the backend sent. If it issued 000000, the test types 111111.
        view.findViewById<TextView>(R.id.input_otp).text = if (seller.backend.lastOtpFor("9876543210") == "000000") "111111" else "000000"
        seller.tap(view.findViewById(R.id.verifyOTPButton))
        assertTrue(seller.idle({ view.findViewById<TextView>(R.id.text_otp_timer).isShown }))
        assertEquals("Invalid OTP", view.findViewById<TextView>(R.id.text_otp_timer).text.toString())
        assertFalse(view.findViewById<android.view.View>(R.id.include_i).isShown)
    }

    @Test
    fun sendAndVerifyOtpGiveTheirButtonsBackWhenTheServerCannotBeReached() {
        val view = showDialog()
        seller.tap(view.findViewById(R.id.sendOTPButton))
        assertTrue(seller.idle({ view.findViewById<android.view.View>(R.id.input_otp).isShown }))
        // Stopping the backend after the code is sent makes every later request fail.
        seller.backend.stop()
        view.findViewById<TextView>(R.id.input_otp).text = "123456"
        seller.tap(view.findViewById(R.id.verifyOTPButton))
        // The label is polled until it returns to Verify OTP after the failed request.
        assertTrue(seller.idle({ view.findViewById<TextView>(R.id.verifyOTPButton).text.toString() == "Verify OTP" }))
        // Tapped so that Send OTP can be tried again while the backend is still down.
        seller.tap(view.findViewById(R.id.changeNumberButton))
        seller.tap(view.findViewById(R.id.sendOTPButton))
        assertTrue(seller.idle({ view.findViewById<TextView>(R.id.sendOTPButton).text.toString() == "Send OTP" }))
    }

    @Test
    fun addOrdersNextAsksToVerifyAChangedNumberAndTheRightOtpSavesItVerified() {
        val id = seller.addPickupAddress("Home Studio").getString("id")
        // the number changed on the address's edit form, so it is no longer verified
        seller.call("PATCH", "/v1/app/settings/company/editpickupcode", """{"id":$id,"pickup_location_new":"Home Studio","phone":"9812345678"}""")
        seller.home()
        val step = seller.navigate(com.cylezo.cylezo.NavGraphDirections.actionGlobalCreateOrder("create").setAddOrderStartedFromScreen("home_screen"))
        val form = com.microsoft.clarity.tn.FragmentCreateOrderAddressDetailsBinding.a(step.requireView())
        seller.idle(10_000) { form.P.text.toString() == "Home Studio" }
        seller.tap(form.O)                                                      // Next
        val view = (step.childFragmentManager.findFragmentByTag("VerifyPickupAddressDialog") as VerifyPickupAddressDialog).requireView()
        seller.tap(view.findViewById(R.id.sendOTPButton))
        // The right code is whatever the backend last issued for the new number.
        view.findViewById<TextView>(R.id.input_otp).text = seller.backend.lastOtpFor("9812345678")
        seller.tap(view.findViewById(R.id.verifyOTPButton))
        // If Done never appears, the failure message lists the view's texts.
        assertTrue(seller.texts(view).toString(), seller.shown(view, "Done") != null)
        val saved = seller.call("GET", "/v1/app/settings/company/pickup").getJSONArray("shipping_address").getJSONObject(0)
        // Phone and phone_verified are joined so one assertion checks both; 1 is the verified
        // value.
        assertEquals("9812345678 1", saved.getString("phone") + " " + saved.get("phone_verified"))
    }
}
