/*
 * Tests the pickup address form in new-pickup mode and in edit mode, plus enterOtp, a helper
 * shared with other tests. A full save needs the form filled, the phone verified through the
 * Verify Number dialog, and then the save button. Success finishes the activity and lists the
 * address on the backend. The field checks are driven one save at a time, and editing an existing
 * address checks the RTO popup's choices.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.content.Intent
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.api.response.ShippingAddress
import com.cylezo.cylezo.revamp.ui.fragments.addPickupAddress
import com.cylezo.cylezo.revamp.ui.popup.PopupRTOAddressMenu
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader
import com.cylezo.cylezo.revamp.ui.dialog.VerifyPickupNumberDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Adding a pickup address (Pickup Addresses → add): with its phone verified by the OTP sent to it the address is saved
 * and listed; the form is checked field by field, the phone last.
 */
@RunWith(RobolectricTestRunner::class)
class AddPickupAddressActivityTest {
    @get:Rule val seller = SignedInSeller()

    @Test
    fun aPhoneVerifiedByOtpLetsTheAddressBeSavedAndListed() {
        val intent = Intent(seller.app, AddPickupAddressActivity::class.java)
            .putExtra("new_pickup", "new_pickup").putExtra("screen_name", "pickup_address")
        val add = seller.start(AddPickupAddressActivity::class.java, intent).get()
        fun field(id: Int) = add.findViewById<BorderedEditTextWithHeader>(id)
        field(R.id.pincodeEt).setText("560001")
        // Because the condition is never true, seller.idle is left to run out its 1000 limit.
        seller.idle(1000) { false } // the pincode's look-up (it knows none of a new seller's)
        field(R.id.etPickupAddressName).setText("Warehouse A")
        field(R.id.etContactName).setText("Asha")
        field(R.id.etEmailId).setText("asha@example.com")
        field(R.id.etAddress1).setText("12 MG Road")
        field(R.id.etCityName).setText("Bengaluru")
        field(R.id.etState).setText("Karnataka")
        field(R.id.phoneNumberEt).setText("9876543210")
        // Tapping the text "Verify Your Number" opens the dialog that is then looked up by its
        // "Verify Number" tag.
        seller.tap(add, "Verify Your Number")
        seller.idle({ add.supportFragmentManager.findFragmentByTag("Verify Number") != null })
        // enterOtp types the code the backend recorded for the same number typed into the phone
        // field.
        seller.enterOtp(add.supportFragmentManager.findFragmentByTag("Verify Number") as VerifyPickupNumberDialog, "9876543210")
        seller.tap(add.findViewById(R.id.savePickupAddress))
        seller.idle({ add.isFinishing })
        // Finishing the activity is taken as the sign the save went through; the listing is then
        // read from the backend.
        assertTrue(add.isFinishing)
        val listed = seller.call("GET", "/v1/app/settings/company/pickup").getJSONObject("data").getJSONArray("shipping_address")
        assertEquals("Warehouse A", listed.getJSONObject(0).getString("pickup_location"))
    }

    @Test
    fun missingFieldsAndAnUnverifiedPhoneStopTheSave() {
        val intent = Intent(seller.app, AddPickupAddressActivity::class.java)
            .putExtra("new_pickup", "new_pickup").putExtra("screen_name", "pickup_address")
        val add = seller.start(AddPickupAddressActivity::class.java, intent).get()
        fun field(id: Int) = add.findViewById<BorderedEditTextWithHeader>(id)
        seller.tap(add.findViewById(R.id.savePickupAddress))
        // With every field empty, the error asserted is the city's; the nickname error is checked
        // only after city and first address line are filled, and the phone last.
        assertEquals("City can't be empty", field(R.id.etCityName).error)

        field(R.id.etCityName).setText("Bengaluru")
        field(R.id.etAddress1).setText("12 MG Road")
        seller.tap(add.findViewById(R.id.savePickupAddress))
        assertEquals("Address nickname can't be empty", field(R.id.etPickupAddressName).error)

        field(R.id.etPickupAddressName).setText("Warehouse A")
        field(R.id.phoneNumberEt).setText("9876543210")
        seller.tap(add.findViewById(R.id.savePickupAddress))
        // A typed but unverified phone is refused, and the activity stays open.
        assertEquals("Please verify your number", field(R.id.phoneNumberEt).error)
        assertFalse(add.isFinishing)
    }

    @Test
    fun theRtoListOfAnEditedAddressLeavesThatAddressOut() {
        // The JSON from addPickupAddress is turned into a ShippingAddress with Gson so it can
        // travel as the address_details extra that edit mode reads.
        val a = com.google.gson.Gson().fromJson(seller.addPickupAddress("Warehouse A").toString(), ShippingAddress::class.java)
        seller.addPickupAddress("Warehouse B")
        val intent = Intent(seller.app, AddPickupAddressActivity::class.java).putExtra("edit_pickup", "edit_pickup")
            .putExtra("address_details", a).putExtra("screen_name", "pickup_address")
        val edit = seller.start(AddPickupAddressActivity::class.java, intent).get()
        seller.tap(edit.findViewById(R.id.etPickUpLocation))
        // Reads the items of the newest popup window, which must be a PopupRTOAddressMenu or the
        // cast throws; it is a lambda so each check sees the current snapshot.
        val list = { ((shadowOf(seller.app).latestPopupWindow as PopupRTOAddressMenu).addressAdapter.snapshot().items) }
        seller.idle({ list().isNotEmpty() })
        // Only the other saved address is offered; the one being edited is left out.
        assertEquals(listOf("Warehouse B"), list().map { it.pickup_location })
    }
}

/** Types the OTP the stand-in sent to [phone] into the dialog's six fields, as the seller does; it is checked once complete. */
fun SignedInSeller.enterOtp(dialog: VerifyPickupNumberDialog, phone: String) {
    // The !! throws if no OTP was recorded for that phone.
    val otp = backend.lastOtpFor(phone)!!
    listOf(R.id.verify_pickup_otp_digit_1, R.id.verify_pickup_otp_digit_2, R.id.verify_pickup_otp_digit_3,
        R.id.verify_pickup_otp_digit_4, R.id.verify_pickup_otp_digit_5, R.id.verify_pickup_otp_digit_6)
        .forEachIndexed { i, id -> dialog.requireView().findViewById<android.widget.EditText>(id).setText(otp[i].toString()) }
    // Waits for the dialog to be removed, which callers take as the number verified.
    idle({ !dialog.isAdded })
}
