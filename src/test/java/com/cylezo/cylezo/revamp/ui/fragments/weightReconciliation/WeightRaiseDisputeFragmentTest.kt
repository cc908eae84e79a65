/*
 * Opens the weight reconciliation screen on a shipped order, goes from its list row into the
 * weight detail and from there into the dispute sheet, checking texts, photos, history and what
 * the backend stores. openDetail seeds the backend with the order, optional courier photos and an
 * optional acceptance before starting the activity, then taps the first row. openSheet builds on
 * it by tapping the dispute button. The sheet and search dialog are found by flattening the
 * fragment tree with all(). Backend state is read back with seller.call rather than from recorded
 * URLs.
 */
package com.cylezo.cylezo.revamp.ui.fragments.weightReconciliation

import android.widget.AutoCompleteTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.revamp.ui.activities.ImageGuidelineDisputeActivity
import com.cylezo.cylezo.revamp.ui.activities.WeightReconciliationActivity
import com.cylezo.cylezo.escalation.shipOrder
import com.cylezo.cylezo.viewmodels.MainActivityViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The weight detail, from the weight list, and raising a weight dispute: the sheet the detail opens (its "Dispute" button). */
@RunWith(RobolectricTestRunner::class)
class WeightRaiseDisputeFragmentTest {
    @get:Rule val seller = SignedInSeller()

    private lateinit var screen: WeightReconciliationActivity

    /**
     * Returns the given fragments followed by every descendant, recursing through each child
     * manager, so a fragment nested at any depth is found.
     */
    private fun all(f: List<Fragment>): List<Fragment> = f + f.flatMap { all(it.childFragmentManager.fragments) }

    /** The weight detail of a shipped order (with the photos its courier took when weighing it; [accepted] by the seller), opened from its row of the weight list. */
    private fun openDetail(vararg courierPhotos: String, accepted: Boolean = false) {
        // Picasso's default instance takes its context from this provider, so it must be set up
        // before any image loads.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java, "com.cylezo.cylezo.com.squareup.picasso")
        // The new order's awb is the key for its courier photos and its acceptance.
        val awb = seller.shipOrder().getJSONObject("shipments").getString("awb")
        if (courierPhotos.isNotEmpty()) seller.backend.courierPhotos(awb, *courierPhotos)
        // Accepting before the screen starts makes the detail open in its accepted state.
        if (accepted) seller.call("POST", "/v1/app/weightdispute/accept?awb_code[]=$awb")
        screen = seller.start(WeightReconciliationActivity::class.java).get()
        val rows = screen.findViewById<RecyclerView>(R.id.weight_list_rv_order_disputed)
        seller.idle({ rows.childCount > 0 })
        seller.tap(rows.getChildAt(0))
        // An accepted detail shows its dispute history instead of the dispute button, so the wait
        // target depends on accepted.
        seller.idle({ screen.findViewById<android.view.View>(if (accepted) R.id.disputeHistoryLayout else R.id.tvDisputeCta)?.isShown == true })
    }

    private fun openSheet(): WeightRaiseDisputeFragment {
        openDetail()
        seller.tap(screen.findViewById(R.id.tvDisputeCta))
        // The sheet can sit anywhere under the activity's manager; waiting for its view lets the
        // tests call requireView.
        seller.idle({ all(screen.supportFragmentManager.fragments).any { it is WeightRaiseDisputeFragment && it.view != null } })
        return all(screen.supportFragmentManager.fragments).first { it is WeightRaiseDisputeFragment } as WeightRaiseDisputeFragment
    }

    @Test
    fun theDetailShowsTheShipmentsValuesAndTheScreensHaveTheSellersCouriers() {
        openDetail()
        val texts = seller.texts(screen)
        // A literal "null" in any text would mean a missing field was formatted into the screen;
        // the list is printed on failure.
        assertTrue(texts.toString(), texts.none { it.contains("null") })
        // Values from the shipped order: product, SKU, quantity, the two weights and the
        // dimensions.
        assertTrue(texts.containsAll(listOf("Mug", "MUG1", "1", "0.2 Kg", "0.5 Kg", "10x10x10 cm")))
        // The activity-scoped view model's courier list is an empty list, not null, once the
        // screens are open.
        assertEquals(emptyList<Any>(), ViewModelProvider(screen)[MainActivityViewModel::class.java].courierList.value)
    }

    // the photos are decoded as on a device
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anAcceptedDiscrepancyShowsTheCourierPhotosAndItsDisputeHistory() {
        openDetail("weighed-1.jpg", "weighed-2.jpg", accepted = true)
        val photos = screen.findViewById<RecyclerView>(R.id.weight_detail_k)
        // One cell per photo stored for the awb.
        assertEquals(2, photos.adapter?.itemCount)
        // each cell shows the photo the stand-in holds for it
        assertTrue(seller.idle(10_000) { seller.layOut(photos); photos.childCount == 2 &&
            (0 until 2).all { (photos.getChildAt(it) as android.widget.ImageView).drawable != null } })
        // The history opens from a tab labelled with this text.
        seller.tap(screen, "Dispute history")
        seller.idle({ "Discrepancy" in seller.texts(screen) })
        // newest first: the seller's answer, then the weight the courier charged
        assertEquals(listOf("Seller", "Discrepancy accepted", "Charged: 0.5 Kg 10x10x10 cm", "Swift", "Discrepancy", "Charged: 0.5 Kg 10x10x10 cm"),
            seller.texts(screen).filter { it in listOf("Seller", "Discrepancy accepted", "Swift", "Discrepancy") || it.startsWith("Charged") })
    }

    @Test
    fun aDisputeWithoutAProductCategoryIsNotSent() {
        val sheet = openSheet()
        // Submits with the category field still empty.
        seller.tap(sheet.requireView().findViewById(R.id.weight_raise_dispute_q))
        // The warning is set as the category field's own error.
        assertEquals(seller.app.getString(R.string.product_category_warning),
            sheet.requireView().findViewById<AutoCompleteTextView>(R.id.weight_raise_dispute_m).error?.toString())
        // A sent dispute would appear in the status 2 charge list, so an empty list means nothing
        // reached the backend.
        assertEquals(0, seller.call("GET", "/v1/app/account/details/charge?status=2").getJSONArray("data").length())
    }

    @Test
    fun imageGuidelinesOpenFromTheSheet() {
        val sheet = openSheet()
        seller.tap(sheet.requireView().findViewById(R.id.weight_raise_dispute_j))
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(ImageGuidelineDisputeActivity::class.java.name, started.component!!.className)
        val guidelines = Robolectric.buildActivity(ImageGuidelineDisputeActivity::class.java, started).setup().get()
        assertEquals(seller.app.getString(R.string.image_guideline_dispute_title), guidelines.supportActionBar!!.title)
    }

    // the picked photo is shown in the sheet's list, decoded as on a device
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aDisputeWithACategoryFromTheSellersProductsAndAnImageReachesTheBackend() {
        // A catalog product with this category gives the search something to suggest.
        seller.post("/v1/catalog/create-catalog", """{"product_name":"Steel Mug","category":"Kitchenware"}""")
        val sheet = openSheet()
        seller.tap(sheet.requireView().findViewById(R.id.weight_raise_dispute_m))
        seller.idle({ screen.supportFragmentManager.findFragmentByTag("search_product_category_dialog")?.view != null })
        // The search dialog's root holds the query field at child 0 and the results at child 1.
        val search = screen.supportFragmentManager.findFragmentByTag("search_product_category_dialog")!!.requireView() as android.view.ViewGroup
        (search.getChildAt(0) as android.widget.EditText).setText("kitchen")
        val suggestions = search.getChildAt(1) as RecyclerView
        // A lower-case part of the name is enough to list the matching category.
        seller.idle({ suggestions.childCount > 0 })
        seller.tap(suggestions.getChildAt(0))
        // Picking the suggestion fills the sheet's category field.
        assertEquals("Kitchenware", sheet.requireView().findViewById<AutoCompleteTextView>(R.id.weight_raise_dispute_m).text.toString())

        // Granting camera and media access first keeps the upload tap from stopping at a
        // permission request.
        shadowOf(seller.app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES)
        // The upload button starts an activity for a result; no picker actually runs.
        seller.tap(sheet.requireView().findViewById(R.id.weight_raise_dispute_u))
        val photo = java.io.File(seller.app.cacheDir, "parcel.jpg")
        // A 20 by 20 JPEG in the cache gives the result a real file to decode.
        photo.outputStream().use { android.graphics.Bitmap.createBitmap(20, 20, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        // The result is delivered for the same intent the sheet started, with the file's URI as
        // data.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().setData(android.net.Uri.fromFile(photo)))
        // Submitting before the image list fills would send the dispute without its image.
        seller.idle({ sheet.requireView().findViewById<RecyclerView>(R.id.weight_raise_dispute_k).adapter!!.itemCount > 0 })
        seller.tap(sheet.requireView().findViewById(R.id.weight_raise_dispute_q))

        // Waits up to 10000 for exactly one dispute in the charge list.
        assertTrue(seller.idle({ seller.call("GET", "/v1/app/account/details/charge?status=2").getJSONArray("data").length() == 1 }, 10000))
        val answer = seller.call("GET", "/v1/app/account/details/charge?status=2").getJSONArray("data").getJSONObject(0).getJSONObject("seller_answer")
        assertEquals("Kitchenware", answer.getString("product_category"))
        // The first uploaded image is stored under weight_dispute_images0.
        assertTrue(answer.optString("weight_dispute_images0").isNotEmpty())
    }
}
