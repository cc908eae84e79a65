/*
 * Exercises the ONDC product screens against the backend the SignedInSeller rule serves.
 * addProduct first puts products on that backend. productList then opens the list from the home
 * activity's nav host and waits for the lamp to appear. From that list the tests go on to the
 * status filter, to a product's detail and to the add-product form. catalogueCalls reads back the
 * queries the list sent, so each test can check both what the screen shows and what it asked the
 * backend for.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.activity.MainActivity
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * ONDC products: the list of the seller's catalogue, its status filter and a product's detail. The
 * catalogue hosts the app names in full reach the stand-in through the endpoint setting; products are
 * added with the add-product form's call.
 */
@RunWith(RobolectricTestRunner::class)
class OndcProductsTest {
    @get:Rule
    val seller = SignedInSeller()

    /**
     * The prices and stock posted here (450.0, 399.0, 12.0 and 5) are the values the detail test
     * expects back as whole numbers.
     */
    private fun addProduct(name: String, category: String) = seller.post("/v1/catalog/create-catalog",
        """{"product_name":"$name","short_description":"Hand made","category":"$category","subcategory":"Lamps",
           "ondc_cost_price":450.0,"ondc_offer_price":399.0,"tax_percentage":12.0,"available_quantity":5,"manufacturer_name":"Asha Cycles"}""")

    /** The catalogue requests the stand-in was sent, in order. */
    private fun catalogueCalls() = seller.backend.requests().map { it.toHttpUrl() }.filter { it.encodedPath.endsWith("multichannel") }

    /** The product list, opened the way the integration progress screen opens it. */
    private fun productList(): Pair<MainActivity, NavController> {
        val home = seller.start(MainActivity::class.java).get()
        val nav = (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        nav.navigate(NavGraphDirections.toOndcProductListing())
        // In the empty-list test no lamp is added, so this condition cannot become true there;
        // that test goes on to wait for the empty state itself.
        seller.idle(until = { seller.shown(home, "Brass lamp") != null })
        return home to nav
    }

    @Test
    fun listShowsTheProductsAdded() {
        addProduct("Brass lamp", "Home & Decor")
        val (home, nav) = productList()
        assertEquals(R.id.ondcProductListFragment, nav.currentDestination?.id)
        assertNotNull(seller.texts(home).toString(), seller.shown(home, "Brass lamp"))
        // With no filter chosen, the list asks for every platform.
        assertEquals("all", catalogueCalls().last().queryParameter("platform"))
    }

    @Test
    fun statusFilterNarrowsTheList() {
        addProduct("Brass lamp", "Home & Decor")
        val (home, _) = productList()
        seller.tap(home.findViewById(R.id.menu_action_filter_icon))
        // The nav host's primary navigation fragment is the product list. The filter sheet is
        // added to that list's own child fragment manager, not to the activity's.
        val list = (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
        val sheet = (list.childFragmentManager.findFragmentByTag("ONDC_PRODUCT_FILTER") as DialogFragment).requireDialog()
        // The sheet's options appear only after it is shown, so the wait comes before the option
        // is clicked.
        seller.idle(until = { seller.shown(sheet.window!!.decorView, "ONDC Approved") != null })
        seller.shown(sheet.window!!.decorView, "ONDC Approved")!!.performClick()
        seller.tap(sheet.findViewById<View>(R.id.filter_ondc_apply))
        seller.idle(until = { seller.shown(home, "Brass lamp") == null })
        // Choosing ONDC Approved sends statuses=1. The added product does not come back under that
        // status, so the list empties.
        assertEquals("1", catalogueCalls().last().queryParameter("statuses"))
        assertNull(seller.shown(home, "Brass lamp"))
        // The empty state's title and hint are one TextView text, joined by a newline.
        assertEquals("Filter Applied\nNo results found! Please change the filters and try again.",
            home.findViewById<android.widget.TextView>(R.id.emptyText).text.toString())
    }

    @Test
    fun detailOpensWithTheProductsFields() {
        addProduct("Brass lamp", "Home & Decor")
        val (home, nav) = productList()
        seller.tap(seller.shown(home, "Brass lamp")!!)
        // The detail fills its fields after the product loads, so an empty title means it has not
        // loaded yet.
        seller.idle(until = { home.findViewById<EditText>(R.id.productTitleEt)?.text?.isNotEmpty() == true })
        assertEquals(R.id.ondcProductDetailFragment, nav.currentDestination?.id)
        val field = { id: Int -> home.findViewById<EditText>(id).text.toString() }
        assertEquals("Brass lamp", field(R.id.productTitleEt))
        assertEquals("Hand made", field(R.id.productDescriptionEt))
        // Posted as 450.0, 399.0, 12.0 and 5, these fields show 450, 399, 12 and 5.
        assertEquals(listOf("450", "399", "12", "5"),
            listOf(field(R.id.sellingPriceEt), field(R.id.offerPriceEt), field(R.id.taxPercentageEt), field(R.id.inventoryEt)))
    }

    @Test
    fun emptyListOffersToAddAProductAndTheFormSendsIt() {
        val (home, nav) = productList()
        seller.idle(until = { seller.shown(home, "Let's Add your first product") != null })
        seller.tap(home.findViewById(R.id.errorCta))
        assertEquals(R.id.ondcAddProductFragment, nav.currentDestination?.id)
        home.findViewById<EditText>(R.id.ondc_add_product_name).setText("Copper bell")
        home.findViewById<EditText>(R.id.ondc_add_product_category).setText("Home & Decor")
        home.findViewById<EditText>(R.id.ondc_add_product_cost_price).setText("120")
        seller.tap(home.findViewById(R.id.ondc_add_product_save))
        // Saving the form returns to the list, and the test waits for that before reading the
        // backend.
        seller.idle(until = { nav.currentDestination?.id == R.id.ondcProductListFragment })
        assertEquals(R.id.ondcProductListFragment, nav.currentDestination?.id)
        // Reads the first page straight from the backend. With only one product added, item 0 is
        // the one the form sent, and its cost price sits under
        // variants.platform_settings.ondc.cost_price.amount.
        val held = seller.call("GET", "/v1/catalog/multichannel?page=1&per_page=15").getJSONArray("data").getJSONObject(0)
        assertEquals(listOf("Copper bell", "Home & Decor", "120"), listOf(held.getString("title"), held.getString("category"),
            held.getJSONObject("variants").getJSONObject("platform_settings").getJSONObject("ondc").getJSONObject("cost_price").getString("amount")))
        // back on the list, it shows the new product
        seller.idle(until = { seller.shown(home, "Copper bell") != null })
        assertNotNull(seller.texts(home).toString(), seller.shown(home, "Copper bell"))
    }
}
