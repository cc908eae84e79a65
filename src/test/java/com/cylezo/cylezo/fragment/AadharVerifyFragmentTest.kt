/*
 * Drives Aadhaar-based KYC for a sole proprietorship from the upload of an individual document to
 * the success screen. aadhaarScreen uploads a PAN document as kyc_type 2 through the backend
 * before KycActivity starts. It then follows the sole-proprietor and Aadhaar choices and asserts
 * that the nav host under containerKyc reached aadharVerifyFragment. The tests share text_u as one
 * button that first asks for the OTP and then submits it. They read the OTP the backend recorded
 * for the Aadhaar number, fill the six otpEt boxes with it or with a digit-shifted copy, and check
 * where navigation lands. A third test checks the 12-digit length gate on the button.
 */
package com.cylezo.cylezo.fragment

import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.activity.KycActivity
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * KYC as a sole proprietor by Aadhaar (KYC → Verify KYC as Sole Proprietor → Aadhaar): an OTP goes to
 * the phone the Aadhaar number is registered with; the OTP verifies the number and the KYC is saved.
 */
@RunWith(RobolectricTestRunner::class)
class AadharVerifyFragmentTest {
    /**
     * Each test method gets a new instance of this rule, so uploads and OTPs do not carry over
     * between tests.
     */
    @get:Rule val seller = SignedInSeller()

    /** A seller whose individual KYC (type 2) is on file opens KYC and chooses Aadhaar for her sole proprietorship. */
    private fun aadhaarScreen(): KycActivity {
        // The upload goes straight to the backend before the activity starts, so the KYC screen
        // loads with the document already on file.
        seller.call("POST", "/v1/app/settings/kyc/upload-document", MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("kyc_type", "2").addFormDataPart("document_number", "1").addFormDataPart("document_type", "pan")
            .addFormDataPart("file_1", "pan.jpg", "JPEG".toRequestBody()).build())
        val kyc = seller.start(KycActivity::class.java).get()
        // The option's text appears only after the screen has loaded, so the tap waits for it.
        seller.idle({ seller.shown(kyc, "Verify KYC as Sole Proprietor") != null })
        seller.tap(kyc, "Verify KYC as Sole Proprietor")
        // The safe call covers both the view not existing yet and it still being disabled, since
        // the Aadhaar option only becomes usable after the sole-proprietor choice.
        seller.idle({ kyc.findViewById<android.view.View>(R.id.verifyKycUsingAadhaar)?.isEnabled == true })
        seller.tap(kyc.findViewById(R.id.verifyKycUsingAadhaar))
        // This guards every test against filling fields on the wrong destination.
        assertEquals(R.id.aadharVerifyFragment, destination(kyc))
        return kyc
    }

    /**
     * Returns null when the controller has no current destination, and the cast throws if
     * containerKyc does not hold a NavHostFragment.
     */
    private fun destination(kyc: KycActivity) =
        (kyc.supportFragmentManager.findFragmentById(R.id.containerKyc) as NavHostFragment).navController.currentDestination?.id

    @Test
    fun anAadhaarNumberVerifiedByItsOtpCompletesTheKyc() {
        val kyc = aadhaarScreen()
        val button = kyc.findViewById<TextView>(R.id.text_u)
        // Twelve digits is the length that enables the button (see the last test).
        kyc.findViewById<BorderedEditTextWithHeader>(R.id.field_b).etBordered!!.setText("123412341234")
        seller.tap(button)
        // The backend keys the OTP by the Aadhaar number, not by a phone, so this wait tells that
        // the request reached it.
        seller.idle({ seller.backend.lastOtpFor("123412341234") != null })
        // the OTP is sent: the button takes its words from the KYC terms of the remote config (the stand-in's file)
        seller.idle({ button.text.isNotEmpty() && !button.text.contains("Generate") })
        assertEquals("Verify OTP", button.text.toString())
        val otp = seller.backend.lastOtpFor("123412341234")!!
        // The boxes are filled one character each in order, so the OTP must have at least six
        // characters or otp[i] throws.
        listOf(R.id.otpEt1, R.id.otpEt2, R.id.otpEt3, R.id.otpEt4, R.id.otpEt5, R.id.otpEt6)
            .forEachIndexed { i, id -> kyc.findViewById<EditText>(id).setText(otp[i].toString()) }
        seller.tap(button)
        seller.idle({ destination(kyc) == R.id.kycSuccessfullySubmitted })
        assertEquals(R.id.kycSuccessfullySubmitted, destination(kyc))
        // After verification the KYC details report status 2 under the "3" entry.
        assertEquals(2, seller.call("GET", "/v1/app/settings/kyc/details").getJSONObject("3").getInt("status"))
    }

    @Test
    fun aWrongOtpIsRefusedAndTheKycStaysOpen() {
        val kyc = aadhaarScreen()
        val button = kyc.findViewById<TextView>(R.id.text_u)
        kyc.findViewById<BorderedEditTextWithHeader>(R.id.field_b).etBordered!!.setText("123412341234")
        seller.tap(button)
        seller.idle({ seller.backend.lastOtpFor("123412341234") != null })
        // Each digit is raised by one and 9 wraps to 0, for example "129345" becomes "230456", so
        // every position differs from the real code.
        val wrong = seller.backend.lastOtpFor("123412341234")!!.map { if (it == '9') '0' else it + 1 }
        listOf(R.id.otpEt1, R.id.otpEt2, R.id.otpEt3, R.id.otpEt4, R.id.otpEt5, R.id.otpEt6)
            .forEachIndexed { i, id -> kyc.findViewById<EditText>(id).setText(wrong[i].toString()) }
        seller.tap(button)
        val message = kyc.findViewById<TextView>(R.id.text_q)
        // The message view exists before the answer arrives, so the wait is on its text instead of
        // its presence.
        seller.idle({ message.text.isNotEmpty() })
        assertEquals("The OTP entered is incorrect.", message.text.toString())
        // A refused OTP keeps the navigation on the Aadhaar destination instead of moving to the
        // success screen.
        assertEquals(R.id.aadharVerifyFragment, destination(kyc))
    }

    @Test
    fun aNumberOneDigitShortCannotAskForAnOtp() {
        val kyc = aadhaarScreen()
        val number = kyc.findViewById<BorderedEditTextWithHeader>(R.id.field_b).etBordered!!
        val button = kyc.findViewById<TextView>(R.id.text_u)
        // No idle comes between setting the text and the checks, so the button state must follow
        // each edit at once: 11 digits disable it and 12 enable it.
        number.setText("12341234123")
        assertFalse(button.isEnabled)
        number.setText("123412341234")
        assertTrue(button.isEnabled)
    }
}
