package com.cylezo.cylezo.revamp.ui.fragments.weightReconciliation

import android.widget.AutoCompleteTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.revamp.ui.activities.ImageGuidelineDisputeActivity
import com.cylezo.cylezo.revamp.ui.activities.WeightReconciliationActivity
import com.cylezo.cylezo.shipAnOrder
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Raising a weight dispute: the sheet the weight detail opens (its "Dispute" button), from the weight list. */
@RunWith(RobolectricTestRunner::class)
class WeightRaiseDisputeFragmentTest {
    @get:Rule val seller = SignedInSeller()

    private lateinit var screen: WeightReconciliationActivity

    private fun all(f: List<Fragment>): List<Fragment> = f + f.flatMap { all(it.childFragmentManager.fragments) }

    private fun openSheet(): WeightRaiseDisputeFragment {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java, "com.cylezo.cylezo.com.squareup.picasso")
        seller.shipAnOrder()
        screen = seller.start(WeightReconciliationActivity::class.java).get()
        val rows = screen.findViewById<RecyclerView>(R.id.weight_list_rv_order_disputed)
        seller.idle({ rows.childCount > 0 })
        seller.tap(rows.getChildAt(0))
        seller.idle({ screen.findViewById<android.view.View>(R.id.tvDisputeCta)?.isShown == true })
        seller.tap(screen.findViewById(R.id.tvDisputeCta))
        seller.idle({ all(screen.supportFragmentManager.fragments).any { it is WeightRaiseDisputeFragment && it.view != null } })
        return all(screen.supportFragmentManager.fragments).first { it is WeightRaiseDisputeFragment } as WeightRaiseDisputeFragment
    }

    @Test
    fun aDisputeWithoutAProductCategoryIsNotSent() {
        val sheet = openSheet()
        seller.tap(sheet.requireView().findViewById(R.id.weight_raise_dispute_q))
        assertEquals(seller.app.getString(R.string.product_category_warning),
            sheet.requireView().findViewById<AutoCompleteTextView>(R.id.weight_raise_dispute_m).error?.toString())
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
}
