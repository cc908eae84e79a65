/*
 * Tests the manifest listing and detail screens under Robolectric against the backend behind the
 * SignedInSeller rule. Each test first builds the backend's data with manifest(), and only then
 * starts MainActivity and navigates to the listing with openListing(). That order matters because
 * the activity is set up only after the data exists. Rows are found by the text of the manifest
 * id, a bullet and the courier name. Every UI check waits through seller.idle with a 10 000 ms
 * bound and the condition it needs.
 */
package com.cylezo.cylezo.fragment

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.shipping.addPickupAddress
import com.cylezo.cylezo.shipping.createOrder
import com.cylezo.cylezo.shipping.rechargeWallet
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Manifests: the seller's manifests listed, filtered by pickup status, one opened. */
@RunWith(RobolectricTestRunner::class)
class ManifestListingFragmentTest {
    /**
     * JUnit builds a new test-class instance for each test, so each test gets its own rule and its
     * own home and nav.
     */
    @get:Rule val seller = SignedInSeller()

    /**
     * Set only by openListing. A test that reads home or nav before calling it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var home: MainActivity
    private lateinit var nav: NavController

    /** A shipped order with its pickup booked and its manifest generated: the manifest's id. */
    private fun manifest(pincode: String = "110001", city: String = "New Delhi"): String {
        // Each call adds its own pickup address at the given pincode and city, and creates the
        // order from that address's id.
        val order = seller.createOrder(seller.addPickupAddress(pincode, city).getString("id"), "400001")
        // The courier name here is the suffix that every row match in this class looks for.
        val courier = seller.backend.addCourier("Road Cargo", 30.0, 10.0, 25.0, 6)
        seller.rechargeWallet(500)
        val shipment = order.getString("shipment_id")
        // The next three calls run in a fixed order: AWB assignment, then pickup generation, then
        // the manifest. Each body holds a one-element array with this shipment.
        seller.call("POST", "/v1/app/courier/assign/awb", """{"shipment_id":[$shipment],"courier_id":$courier}""")
        seller.call("POST", "/v1/app/courier/generate/pickup", """{"shipment_id":[$shipment]}""")
        seller.call("POST", "/v1/app/manifests/manifestforpickup", """{"shipment_id":[$shipment]}""")
        // Returns the first entry of the manifest list. When two manifests exist, this is
        // whichever one the backend lists first.
        return seller.call("GET", "/v1/app/manifests").getJSONArray("data").getJSONObject(0).getString("manifest_id")
    }

    private fun openListing() {
        // setup() drives the activity through create, start and resume after manifest() has stored
        // the data.
        home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        nav = (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        nav.navigate(NavGraphDirections.moveToManifestListing())
        assertTrue("manifests", seller.idle(10_000) { nav.currentDestination?.id == R.id.manifestListingFragment })
    }

    @Test
    fun aGeneratedManifestIsListedAndOpens() {
        val id = manifest()
        openListing()
        assertTrue("the manifest", seller.idle(10_000) { seller.texts(home.window.decorView).contains("$id \u2022 Road Cargo") })
        // Walks the view tree breadth first. The first level is the decor view alone. Each step
        // maps a level to the children of its ViewGroups, and an empty level ends the sequence
        // through null. The flattened views are scanned for the first TextView whose text exactly
        // matches the row.
        val row = generateSequence(listOf(home.window.decorView)) { l -> l.flatMap { v -> if (v is android.view.ViewGroup) (0 until v.childCount).map { v.getChildAt(it) } else emptyList() }.ifEmpty { null } }
            .flatten().first { it is TextView && it.text.toString() == "$id \u2022 Road Cargo" }.parent as View
        // The click goes to the text's parent, which is taken to be the row view.
        row.performClick()
        assertTrue("manifest detail", seller.idle(10_000) { nav.currentDestination?.id == R.id.manifestDetailFragment })
        // its order listed, and the pickup agent's signature can be taken
        val order = seller.call("GET", "/v1/app/orders").getJSONArray("data").getJSONObject(0).getString("channel_order_id")
        assertTrue("its order", seller.idle(10_000) { seller.texts(home.window.decorView).contains("#$order") })
        // No signature has been stored in this test, so the button is expected to show. Compare
        // the signed test, where it is hidden.
        assertTrue(home.findViewById<View>(R.id.manifest_detail_get_signature_button).isShown)
        // its Download opens the manifest the stand-in serves: a PDF of its shipments
        home.findViewById<androidx.appcompat.widget.Toolbar>(R.id.manifest_detail_toolbar).menu.performIdentifierAction(R.id.menu_download_manifest, 0)
        // peekNextStartedActivity leaves the intent in place, so nextStartedActivity below can
        // still read it.
        assertTrue("download", seller.idle(10_000) { shadowOf(home).peekNextStartedActivity() != null })
        // The started intent's data URI is fetched with a separate OkHttpClient, outside the app,
        // and its body is read as text.
        val pdf = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(shadowOf(home).nextStartedActivity.data.toString()).build()).execute().body!!.string()
        val awb = seller.call("GET", "/v1/app/orders").getJSONArray("data").getJSONObject(0).getJSONArray("shipments").getJSONObject(0).getString("awb")
        // The whole body is the failure message, so a failing run shows what was served.
        assertTrue(pdf, pdf.startsWith("%PDF") && "Manifest $id" in pdf && "AWB $awb" in pdf)
        // a tap on its order opens that order's detail, with its data
        seller.tap(seller.shown(home, "#$order")!!)
        // Waits for both the order-detail destination and the customer's name. The failure message
        // lists every text on screen.
        assertTrue(seller.texts(home).toString(), seller.idle(10_000) { nav.currentDestination?.id == R.id.orderDetailFragment && seller.shown(home, "Ravi Kumar") != null })
    }

    @Test
    fun aManifestSignedAtPickupShowsTheSignature() {
        val id = manifest()
        // the pickup agent's signature as the signature screen uploads it
        seller.call("POST", "/v1/app/manifests/store-fe-details", okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
            .addFormDataPart("manifest_id", id).addFormDataPart("file", "signature.png", "PNG".toRequestBody()).build())
        // The signature is uploaded before the activity opens, so the detail screen's first load
        // can include it.
        openListing()
        assertTrue("the manifest", seller.idle(10_000) { seller.shown(home, "$id \u2022 Road Cargo") != null })
        seller.tap(seller.shown(home, "$id \u2022 Road Cargo")!!)
        // A lambda, so the recycler is looked up again on each call. The view only exists after
        // the detail fragment inflates.
        val agent = { home.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.manifest_detail_agent_recycler) }
        assertTrue("signature", seller.idle(10_000) { agent()?.adapter?.itemCount == 1 })
        // The recycler is laid out through seller.layOut before its texts are read.
        seller.layOut(agent())
        assertTrue(seller.texts(agent()).contains("Pickup Agent Signature"))
        // With a signature stored, the button to take one is no longer shown.
        assertEquals(false, home.findViewById<View>(R.id.manifest_detail_get_signature_button).isShown)
    }

    @Test
    fun filteringByAnotherPickupStatusLeavesNoManifest() {
        val id = manifest()
        openListing()
        assertTrue("the manifest", seller.idle(10_000) { seller.texts(home.window.decorView).contains("$id \u2022 Road Cargo") })
        home.findViewById<View>(R.id.manifest_listing_filter_button).performClick()
        // The sheet is added to the child fragment manager of the listing fragment, reached as the
        // NavHostFragment's primary navigation fragment, and is found there by tag.
        val sheet = (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!.childFragmentManager
        // Waits until the sheet's view exists and its status group holds four options, so the
        // option lookup below can succeed.
        assertTrue("filter sheet", seller.idle(10_000) { sheet.findFragmentByTag("ManifestFilterBottomDialog")?.view?.findViewById<RadioGroup>(R.id.manifest_filter_status_group)?.childCount == 4 })
        val view = sheet.findFragmentByTag("ManifestFilterBottomDialog")!!.requireView()
        val statuses = view.findViewById<RadioGroup>(R.id.manifest_filter_status_group)
        (0 until statuses.childCount).map { statuses.getChildAt(it) as RadioButton }.first { it.text == "Pickup Error" }.isChecked = true
        view.findViewById<View>(R.id.manifest_filter_apply_button).performClick()
        val empty = home.findViewById<TextView>(R.id.manifest_listing_empty_text)
        assertTrue("no manifest", seller.idle(10_000) { empty.isShown && empty.text.toString() == "No manifests found" })
        // Besides the empty text, the manifest's row itself must be gone.
        assertEquals(false, seller.texts(home.window.decorView).contains("$id \u2022 Road Cargo"))
    }

    @Test
    fun aPullReloadsTheListWithAManifestMadeSince() {
        manifest()
        openListing()
        // Both manifests use the same courier, so the count of rows ending in that suffix tells
        // them apart: 1 before the second manifest, 2 after the pull.
        assertTrue("the manifest", seller.idle(10_000) { seller.texts(home.window.decorView).count { it.endsWith("\u2022 Road Cargo") } == 1 })
        // A second address, order and manifest, created while the listing is already open.
        manifest("560001", "Bengaluru")
        // The pull is simulated by reading SwipeRefreshLayout's private mListener through
        // reflection and calling its onRefresh directly, with no touch gesture.
        val pull = home.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.manifest_listing_swipe_refresh)
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(pull) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertTrue("both manifests", seller.idle(10_000) { seller.texts(home.window.decorView).count { it.endsWith("\u2022 Road Cargo") } == 2 })
    }
}
