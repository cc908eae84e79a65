package com.cylezo.cylezo.revamp.ui.activities

import android.content.Intent
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A different RTO address (Add pickup address → add RTO address): its own form, checked the same way. */
@RunWith(RobolectricTestRunner::class)
class AddRTOAddressFragmentTest {
    @get:Rule val seller = SignedInSeller()

    @Test
    fun theRtoFormNeedsANicknameAndAVerifiedPhone() {
        val add = seller.start(AddPickupAddressActivity::class.java, Intent(seller.app, AddPickupAddressActivity::class.java)
            .putExtra("new_pickup", "new_pickup").putExtra("screen_name", "pickup_address")).get()
        seller.tap(add.findViewById(R.id.btnAddRTOAddress))
        val rto = add.supportFragmentManager.findFragmentByTag("ADD_RTO_ADDRESS") as AddRTOAddressFragment
        val view = rto.requireView()
        fun field(id: Int) = view.findViewById<BorderedEditTextWithHeader>(id)
        seller.tap(view.findViewById(R.id.button_u))
        assertEquals("Address nickname can't be empty", field(R.id.field_b).error)

        field(R.id.field_b).setText("Returns desk")
        field(R.id.field_i).setText("Ravi")
        field(R.id.field_p).setText("9123456789")
        seller.tap(view.findViewById(R.id.button_u))
        assertEquals("Please verify your number", field(R.id.field_p).error)
    }
}
