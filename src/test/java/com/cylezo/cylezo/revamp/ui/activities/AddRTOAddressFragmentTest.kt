/*
 * Tests the RTO address form, an AddRTOAddressFragment that rtoForm() opens through the add-RTO
 * button of a new-pickup AddPickupAddressActivity. The form is filled through its bordered fields,
 * and its phone is verified with enterOtp through a Verify Number dialog in the fragment's own
 * child fragment manager. It is saved with button_u. Success removes the fragment and lists the
 * address on the backend, while missing fields leave errors on the form.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.content.Intent
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader
import com.cylezo.cylezo.revamp.ui.dialog.VerifyPickupNumberDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A different RTO address (Add pickup address → add RTO address): its own form, checked the same way, saved and listed once its phone is verified. */
@RunWith(RobolectricTestRunner::class)
class AddRTOAddressFragmentTest {
    @get:Rule val seller = SignedInSeller()

    private fun rtoForm(): AddRTOAddressFragment {
        val add = seller.start(AddPickupAddressActivity::class.java, Intent(seller.app, AddPickupAddressActivity::class.java)
            .putExtra("new_pickup", "new_pickup").putExtra("screen_name", "pickup_address")).get()
        seller.tap(add.findViewById(R.id.btnAddRTOAddress))
        // The cast fails if tapping btnAddRTOAddress did not add a fragment tagged
        // ADD_RTO_ADDRESS.
        return add.supportFragmentManager.findFragmentByTag("ADD_RTO_ADDRESS") as AddRTOAddressFragment
    }

    @Test
    fun anRtoAddressWithAVerifiedPhoneIsSavedAndListed() {
        val rto = rtoForm()
        val view = rto.requireView()
        fun field(id: Int) = view.findViewById<BorderedEditTextWithHeader>(id)
        field(R.id.field_s).setText("560001")
        // The never-true condition lets the idle run its full 1000 limit.
        seller.idle(1000) { false } // the pincode's look-up (it knows none of a new seller's)
        field(R.id.field_b).setText("Returns desk")
        field(R.id.field_i).setText("Ravi")
        field(R.id.field_k).setText("ravi@example.com")
        field(R.id.field_n).setText("4 Residency Road")
        field(R.id.field_g).setText("Bengaluru")
        field(R.id.field_y).setText("Karnataka")
        field(R.id.field_p).setText("9123456789")
        seller.tap(seller.shown(view, "Verify Your Number")!!)
        // Unlike the pickup form, the verify dialog is looked up in the RTO fragment's child
        // fragment manager.
        seller.idle({ rto.childFragmentManager.findFragmentByTag("Verify Number") != null })
        seller.enterOtp(rto.childFragmentManager.findFragmentByTag("Verify Number") as VerifyPickupNumberDialog, "9123456789")
        seller.tap(view.findViewById(R.id.button_u))
        // The fragment leaving its activity is taken as the sign the save succeeded.
        seller.idle({ !rto.isAdded })
        assertFalse(rto.isAdded)
        val listed = seller.call("GET", "/v1/app/settings/company/pickup").getJSONObject("data").getJSONArray("shipping_address")
        assertEquals("Returns desk", listed.getJSONObject(0).getString("pickup_location"))
    }

    @Test
    fun theRtoFormNeedsANicknameAndAVerifiedPhone() {
        val rto = rtoForm()
        val view = rto.requireView()
        fun field(id: Int) = view.findViewById<BorderedEditTextWithHeader>(id)
        seller.tap(view.findViewById(R.id.button_u))
        // With every field empty, the nickname error is the one asserted.
        assertEquals("Address nickname can't be empty", field(R.id.field_b).error)

        field(R.id.field_b).setText("Returns desk")
        field(R.id.field_i).setText("Ravi")
        field(R.id.field_p).setText("9123456789")
        seller.tap(view.findViewById(R.id.button_u))
        // Nickname, contact name and phone alone still stop at the unverified phone.
        assertEquals("Please verify your number", field(R.id.field_p).error)
    }

    @Test
    fun withAnAlternatePhoneTheRestIsStillChecked() {
        val rto = rtoForm()
        val view = rto.requireView()
        fun field(id: Int) = view.findViewById<BorderedEditTextWithHeader>(id)
        field(R.id.field_b).setText("Returns desk")
        field(R.id.field_i).setText("Ravi")
        field(R.id.field_p).setText("9123456789")
        seller.tap(seller.shown(view, "Verify Your Number")!!)
        seller.idle({ rto.childFragmentManager.findFragmentByTag("Verify Number") != null })
        seller.enterOtp(rto.childFragmentManager.findFragmentByTag("Verify Number") as VerifyPickupNumberDialog, "9123456789")
        field(R.id.field_c).setText("9123456780")
        seller.tap(view.findViewById(R.id.button_u))
        // With the phone verified and an alternate number typed, the save still stops on the empty
        // email field.
        assertEquals("Please enter Email ID", field(R.id.field_k).error)
    }
}
