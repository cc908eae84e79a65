package com.cylezo.cylezo.revamp.ui.fragments

import android.widget.EditText
import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Add an ONDC product: the form holds back a product without its name or category. (Saving goes to
 * the catalogue host the service names outright, which the app's endpoint setting does not move, so
 * no test sends it.)
 */
@RunWith(RobolectricTestRunner::class)
class OndcAddProductFragmentTest {
    @get:Rule val seller = SignedInSeller()

    @Test
    fun productWithoutNameOrCategoryIsHeldBack() {
        val home = seller.home()
        val nav = seller.navController(home)
        nav.navigate(NavGraphDirections.toOndcAddProduct())
        seller.idle()
        assertEquals(R.id.ondcAddProductFragment, nav.currentDestination?.id)
        seller.tap(home.findViewById(R.id.ondc_add_product_save))
        assertEquals("Please enter Product name", home.findViewById<EditText>(R.id.ondc_add_product_name).error.toString())
        home.findViewById<EditText>(R.id.ondc_add_product_name).setText("Brass lamp")
        seller.tap(home.findViewById(R.id.ondc_add_product_save))
        assertEquals("Please enter Category", home.findViewById<EditText>(R.id.ondc_add_product_category).error.toString())
        assertNull(home.findViewById<EditText>(R.id.ondc_add_product_cost_price).error)
        assertEquals(R.id.ondcAddProductFragment, nav.currentDestination?.id)
    }
}
