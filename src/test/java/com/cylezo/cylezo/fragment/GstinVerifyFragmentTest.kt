package com.cylezo.cylezo.fragment

import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.activity.KycActivity
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * KYC as a sole proprietor by GSTIN (KYC → Verify KYC as Sole Proprietor → GSTIN): an OTP goes to the
 * phone the GSTIN is registered with; the OTP verifies it and the KYC is saved.
 */
@RunWith(RobolectricTestRunner::class)
class GstinVerifyFragmentTest {
    @get:Rule val seller = SignedInSeller()

    private fun gstinScreen(): KycActivity {
        seller.call("POST", "/v1/app/settings/kyc/upload-document", MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("kyc_type", "2").addFormDataPart("document_number", "1").addFormDataPart("document_type", "pan")
            .addFormDataPart("file_1", "pan.jpg", "JPEG".toRequestBody()).build())
        val kyc = seller.start(KycActivity::class.java).get()
        seller.idle({ seller.shown(kyc, "Verify KYC as Sole Proprietor") != null })
        seller.tap(kyc, "Verify KYC as Sole Proprietor")
        seller.idle({ kyc.findViewById<android.view.View>(R.id.verifyKycUsingGstin)?.isEnabled == true })
        seller.tap(kyc.findViewById(R.id.verifyKycUsingGstin))
        assertEquals(R.id.gstinVerifyFragment, destination(kyc))
        return kyc
    }

    private fun destination(kyc: KycActivity) =
        (kyc.supportFragmentManager.findFragmentById(R.id.containerKyc) as NavHostFragment).navController.currentDestination?.id

    @Test
    fun aGstinVerifiedByItsOtpCompletesTheKyc() {
        val kyc = gstinScreen()
        val button = kyc.findViewById<TextView>(R.id.text_s)
        kyc.findViewById<BorderedEditTextWithHeader>(R.id.field_f).etBordered!!.setText("29ABCDE1234F1Z5")
        seller.tap(button)
        seller.idle({ seller.backend.lastOtpFor("29ABCDE1234F1Z5") != null })
        // the OTP is sent: the button takes its words from the KYC terms of the remote config (the stand-in's file)
        seller.idle({ button.text.isNotEmpty() && !button.text.contains("Generate") })
        assertEquals("Verify OTP", button.text.toString())
        val otp = seller.backend.lastOtpFor("29ABCDE1234F1Z5")!!
        listOf(R.id.otpEt1, R.id.otpEt2, R.id.otpEt3, R.id.otpEt4)
            .forEachIndexed { i, id -> kyc.findViewById<EditText>(id).setText(otp[i].toString()) }
        seller.tap(button)
        seller.idle({ destination(kyc) == R.id.kycSuccessfullySubmitted })
        assertEquals(R.id.kycSuccessfullySubmitted, destination(kyc))
        assertEquals(2, seller.call("GET", "/v1/app/settings/kyc/details").getJSONObject("3").getInt("status"))
        // the success screen shows one "Go To My Orders", on its blue card
        seller.idle({ seller.shown(kyc, "Go To My Orders") != null })
        assertEquals(seller.texts(kyc).toString(), 1, seller.texts(kyc).count { it == "Go To My Orders" })
        assertNotNull(seller.shown(kyc.findViewById(R.id.container), "Go To My Orders"))
        // "Go To My Orders" opens the home on its Orders tab, the orders list
        seller.tap(seller.shown(kyc.findViewById(R.id.container), "Go To My Orders")!!)
        val home = seller.follow(kyc, MainActivity::class.java)
        seller.idle({ seller.navController(home).currentDestination?.id == R.id.nav_orders })
        assertEquals(R.id.nav_orders, seller.navController(home).currentDestination?.id)
        assertTrue(home.findViewById<BottomNavigationView>(R.id.main_bottom_navigation).menu.findItem(R.id.nav_orders).isChecked)
        // the KYC on file is the company's: its status is stored and the Orders tab asks for no KYC
        assertEquals(2, seller.prefs.getInt("kyc_status", 0))
        assertNull(seller.shown(home, "Complete your KYC"))
    }

    @Test
    fun aMalformedGstinIsRefusedOnItsField() {
        val kyc = gstinScreen()
        val gstin = kyc.findViewById<BorderedEditTextWithHeader>(R.id.field_f)
        gstin.etBordered!!.setText("29ABCDE1234F1X5") // the 14th character of a GSTIN is always Z
        seller.tap(kyc.findViewById(R.id.text_s))
        seller.idle({ gstin.error != null })
        assertEquals("The GSTIN is not valid.", gstin.error.toString())
        assertNull(seller.backend.lastOtpFor("29ABCDE1234F1X5"))
    }
}
