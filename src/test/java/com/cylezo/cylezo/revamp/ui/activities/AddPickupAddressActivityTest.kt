package com.cylezo.cylezo.revamp.ui.activities

import android.content.Intent
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Adding a pickup address (Pickup Addresses → add): the form is checked field by field, the phone last. */
@RunWith(RobolectricTestRunner::class)
class AddPickupAddressActivityTest {
    @get:Rule val seller = SignedInSeller()

    @Test
    fun missingFieldsAndAnUnverifiedPhoneStopTheSave() {
        val intent = Intent(seller.app, AddPickupAddressActivity::class.java)
            .putExtra("new_pickup", "new_pickup").putExtra("screen_name", "pickup_address")
        val add = seller.start(AddPickupAddressActivity::class.java, intent).get()
        fun field(id: Int) = add.findViewById<BorderedEditTextWithHeader>(id)
        seller.tap(add.findViewById(R.id.savePickupAddress))
        assertEquals("City can't be empty", field(R.id.etCityName).error)

        field(R.id.etCityName).setText("Bengaluru")
        field(R.id.etAddress1).setText("12 MG Road")
        seller.tap(add.findViewById(R.id.savePickupAddress))
        assertEquals("Address nickname can't be empty", field(R.id.etPickupAddressName).error)

        field(R.id.etPickupAddressName).setText("Warehouse A")
        field(R.id.phoneNumberEt).setText("9876543210")
        seller.tap(add.findViewById(R.id.savePickupAddress))
        assertEquals("Please verify your number", field(R.id.phoneNumberEt).error)
        assertFalse(add.isFinishing)
    }
}
