/*
 * Tests the signed-out tools reached from the sign-in screen: tracking by mobile number with an
 * OTP, and rate calculation from two pincodes and a weight. openFromSignIn taps the help button
 * and clicks one row of the ActionsWithoutLoginBottomSheet fragment. It then follows the started
 * intent into TrackWithoutLoginActivity, so every test works on that screen. The OTP test reads
 * the code the rule's backend issued, feeds it in through an SMS retriever broadcast and expects a
 * view intent that carries a token. The rate tests either seed couriers and check the lowest and
 * highest rate, or check the field errors.
 */
package com.cylezo.cylezo.revamp.ui.fragments.nologin

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.revamp.ui.activities.SignInActivity
import com.cylezo.cylezo.revamp.ui.activities.TrackWithoutLoginActivity
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The signed-out tools offered from sign-in's help button: track a shipment and calculate a rate. */
@RunWith(RobolectricTestRunner::class)
class WithoutLoginTest {
    @get:Rule val seller = SignedInSeller(signedIn = false)

    /** Sign-in's help button shows the tools sheet; one of its two rows opens the tool. */
    private fun openFromSignIn(row: Int): TrackWithoutLoginActivity {
        // READ_SMS is granted before the sign-in screen is built.
        shadowOf(seller.app).grantPermissions(android.Manifest.permission.READ_SMS)
        val signIn = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        seller.tap(signIn, R.id.signInHelpButton)
        // The sheet is found by its tag; !! fails the test if the tap showed no sheet.
        val sheet = signIn.supportFragmentManager.findFragmentByTag("ActionsWithoutLoginBottomSheet")!!
        sheet.requireView().findViewById<View>(row).performClick()
        return seller.follow(signIn, TrackWithoutLoginActivity::class.java)
    }

    @Test
    fun trackingWithoutLoginTakesTheOtpFromTheSmsAndOpensThePortal() {
        val screen = openFromSignIn(R.id.actionTrackWithoutLogin)
        // seller.texts(screen) is the assert message, so a failure prints what the screen does
        // show.
        assertTrue(seller.texts(screen).toString(), seller.shown(screen, "Enter your mobile number to get an OTP") != null)
        assertEquals("Mobile number", screen.findViewById<TextView>(R.id.trackMobileEt).hint.toString())
        seller.type(screen, R.id.trackMobileEt, "9876500002")
        seller.tap(screen, R.id.trackSendOtpBtn)
        seller.idle(10_000) { screen.findViewById<View>(R.id.trackOtp).isShown }
        assertTrue(seller.shown(screen, "Enter the OTP sent to your mobile") != null)
        assertEquals("OTP", screen.findViewById<TextView>(R.id.trackOtp).hint.toString())
        // The code comes from the backend's record for this number; !! fails the test if no OTP
        // was issued.
        val otp = seller.backend.lastOtpFor("9876500002")!!
        // the SMS retriever's broadcast reaches the app's receiver, which hands the code to the screen
        seller.app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> $otp is your CyleZo OTP"))
        // Idling the main looper runs the broadcast's delivery before the OTP field is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(otp, screen.findViewById<TextView>(R.id.trackOtp).text.toString())
        seller.tap(screen, R.id.trackVerifyOtpBtn)
        // peekNextStartedActivity does not consume the intent, so the next line can still take it.
        seller.idle(10_000) { shadowOf(screen).peekNextStartedActivity() != null }
        val portal = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, portal.action)
        // The URL must contain token= and must not contain the text token=null.
        assertTrue(portal.data.toString().contains("token=") && !portal.data.toString().contains("token=null"))
    }

    @Test
    fun aWrongPhoneNumberIsRefusedBeforeAnyOtpIsSent() {
        val screen = openFromSignIn(R.id.actionTrackWithoutLogin)
        // 12345 has five digits. It is refused on the screen, and the backend holds no OTP for it.
        seller.type(screen, R.id.trackMobileEt, "12345")
        seller.tap(screen, R.id.trackSendOtpBtn)
        assertEquals("Please enter valid mobile", screen.findViewById<TextView>(R.id.trackSendOtpError).text.toString())
        assertEquals(null, seller.backend.lastOtpFor("12345"))
    }

    /**
     * Fills the three fields and taps calculate without waiting. Callers wait for results
     * themselves, because the validation test reads the errors right away.
     */
    private fun rateScreen(pickup: String, delivery: String, weight: String): TrackWithoutLoginActivity {
        val screen = openFromSignIn(R.id.actionCalculateRateWithoutLogin)
        screen.findViewById<BorderedEditTextWithHeader>(R.id.etPickupPincode).setText(pickup)
        screen.findViewById<BorderedEditTextWithHeader>(R.id.etDeliveryPincode).setText(delivery)
        screen.findViewById<BorderedEditTextWithHeader>(R.id.etWeight).setText(weight)
        seller.tap(screen, R.id.btnCalculateRate)
        return screen
    }

    @Test
    fun ratesWithoutLoginShowTheCheapestAndDearestCourier() {
        seller.backend.addCourier("Swift", 50.0, 20.0, 30.0, 3)
        seller.backend.addCourier("Steady", 70.0, 25.0, 30.0, 5)
        val screen = rateScreen("110001", "400001", "1")
        // ?.isShown == true treats a missing view as not shown; the last test shows that the view
        // is absent when validation fails.
        seller.idle(10_000) { screen.findViewById<View>(R.id.tvMaxSurfaceRate)?.isShown == true }
        // 1 kg is two half kilograms: 50 + 20 and 70 + 25
        assertTrue(screen.findViewById<TextView>(R.id.tvMinSurfaceRate).text.endsWith(" 70"))
        // endsWith skips whatever precedes the amount. Swift gives the minimum, 70, and Steady the
        // maximum, 95.
        assertTrue(screen.findViewById<TextView>(R.id.tvMaxSurfaceRate).text.endsWith(" 95"))
        assertEquals("400001", screen.findViewById<TextView>(R.id.tvDeliveryPincode).text.toString())
        // The weight typed as "1" shows as 1.0 kg, and the starting price is the minimum, 70.
        assertEquals("Estimated shipping rates for your 1.0 kg parcel from 110001 to 400001, starting at ₹ 70",
            screen.findViewById<TextView>(R.id.tvShipRateDesc).text.toString())
    }

    @Test
    fun aShortPincodeAndNoWeightAreMarkedOnTheirFields() {
        // Pickup pincode 1100 has four digits and the weight is empty, so both fields get errors
        // while the six-digit delivery pincode passes.
        val screen = rateScreen("1100", "400001", "")
        assertEquals(seller.app.getString(R.string.form_error_pincode),
            screen.findViewById<BorderedEditTextWithHeader>(R.id.etPickupPincode).error?.toString())
        assertEquals(seller.app.getString(R.string.form_error_weight),
            screen.findViewById<BorderedEditTextWithHeader>(R.id.etWeight).error?.toString())
        // A failed validation leaves no rate result view at all.
        assertEquals(null, screen.findViewById<View>(R.id.tvMaxSurfaceRate))
    }
}
