/*
 * Exercises the plans screen against the rule's backend, on a 2000dp-tall screen for every test.
 * plans() opens the screen and waits until the pager has an adapter. Each test then reads the
 * pager's pages, the dialogs a plan card opens or the activity it starts. The stored user_plan_id
 * decides whether tapping a card leads through billing cycle and coupon to payment, or to a
 * downgrade confirmation.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.preference.PreferenceManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.activity.EndpointSelectorActivity
import com.cylezo.cylezo.activity.PlanUpgradeWebViewActivity
import com.cylezo.cylezo.fragment.UpgradePlansFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Plans (More menu → Plan): the plans on offer, a plan's billing cycle and coupon on the way to its payment page, and a lower plan asked for. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class UpgradePlansActivityTest {
    @get:Rule val seller = SignedInSeller()

    private fun plans(): UpgradePlansActivity {
        val plans = seller.start(UpgradePlansActivity::class.java).get()
        seller.idle({ plans.findViewById<ViewPager>(R.id.viewPager).adapter != null })
        return plans
    }

    @Test
    fun showsThePlansOnOffer() {
        val plans = plans()
        // Four plans are paged. The texts dump is only the failure message shown if LITE is not
        // found.
        assertEquals(4, plans.findViewById<ViewPager>(R.id.viewPager).adapter?.count)
        assertEquals("Upgrade your plan", plans.findViewById<TextView>(R.id.title).text.toString())
        assertNotNull(seller.texts(plans).toString(), seller.shown(plans, "LITE"))
        assertNotNull(seller.shown(plans, "₹499/month"))
    }

    @Test
    fun withoutTheServerThePlansSayNoInternet() {
        // Pointing the saved endpoint at a port nothing answers makes the plans request fail, so
        // the screen shows its No Internet text and hides the pager.
        EndpointSelectorActivity.saveEndpoint(seller.app, "http://127.0.0.1:1") // nothing answers there
        val plans = seller.start(UpgradePlansActivity::class.java).get()
        seller.idle({ seller.shown(plans, "No Internet") != null })
        assertNotNull(seller.texts(plans).toString(), seller.shown(plans, "No Internet"))
        assertEquals(View.GONE, plans.findViewById<View>(R.id.viewPager).visibility)
    }

    @Test
    fun aPlansCouponIsCheckedBeforeThePaymentPage() {
        // the plan the sign-in stored (its answer's plan_id: the first tier)
        PreferenceManager.getDefaultSharedPreferences(seller.app).edit().putString("user_plan_id", "1").commit()
        val plans = plans()
        // Moving to page 1 and idling 300 ms gives the pager time to create that page's fragment
        // before the fragments are searched.
        plans.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        seller.idle(millis = 300)
        // The page fragment is picked by its POSITION argument, not by where it sits in the
        // fragment list.
        val basic = plans.supportFragmentManager.fragments.filterIsInstance<UpgradePlansFragment>()
            .first { it.requireArguments().getInt("POSITION") == 1 }
        seller.tap(basic.requireView().findViewById(R.id.card_c))
        seller.idle({ plans.supportFragmentManager.findFragmentByTag("upgrade_plan") != null })
        // The billing-cycle choice is an AlertDialog list inside the upgrade_plan DialogFragment.
        // performItemClick needs a row view, so one is built from the adapter for position 0.
        val cycles = ((plans.supportFragmentManager.findFragmentByTag("upgrade_plan") as DialogFragment).dialog as AlertDialog).listView
        cycles.performItemClick(cycles.adapter.getView(0, null, cycles), 0, 0)
        seller.idle()

        // Picking a cycle opens the coupon dialog under the tag UPGRADE TYPE, which names the
        // chosen plan.
        val coupon = (plans.supportFragmentManager.findFragmentByTag("UPGRADE TYPE") as DialogFragment).requireView()
        assertEquals("BASIC", coupon.findViewById<TextView>(R.id.text_p).text.toString())
        val message = coupon.findViewById<TextView>(R.id.text_n)
        coupon.findViewById<View>(R.id.button_k).performClick() // apply, no code written
        assertEquals("Please enter a coupon code", message.text.toString())
        // A written code is checked with the server, so the invalid message is read only after
        // waiting for it.
        coupon.findViewById<EditText>(R.id.input_e).setText("WELCOME10")
        coupon.findViewById<View>(R.id.button_k).performClick()
        seller.idle({ message.text.toString() == "Invalid coupon code" })
        assertEquals("Invalid coupon code", message.text.toString())

        coupon.findViewById<View>(R.id.button_m).performClick() // continue without a coupon
        seller.idle({ shadowOf(plans).peekNextStartedActivityForResult() != null })
        // The payment page is started for a result. With cycle 0 and no coupon, its amount is 499,
        // the same figure the plans page shows per month.
        val payment = shadowOf(plans).nextStartedActivityForResult.intent
        assertEquals(PlanUpgradeWebViewActivity::class.java.name, payment.component?.className)
        assertTrue(payment.getStringExtra("content")!!.contains("Status: unpaid"))
        assertEquals(499, payment.getIntExtra("amount", 0))
    }

    /**
     * With the stored plan on tier 3, the card at position 1 is lower. Tapping it raises a
     * confirmation AlertDialog, whose positive button sends the downgrade request.
     */
    @Test
    fun aLowerPlanIsAskedFor() {
        // a seller on the third tier (ADVANCED), as her sign-in stored it
        PreferenceManager.getDefaultSharedPreferences(seller.app).edit().putString("user_plan_id", "3").commit()
        val plans = plans()
        // No page change is made here: the fragment at position 1 is already among those the pager
        // has created.
        val basic = plans.supportFragmentManager.fragments.filterIsInstance<UpgradePlansFragment>()
            .first { it.requireArguments().getInt("POSITION") == 1 }
        seller.tap(basic.requireView().findViewById(R.id.card_c))
        seller.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)) // Yes, downgrade
        // The change request goes to the server, so the confirming toast is waited for before its
        // text is checked.
        seller.idle({ ShadowToast.getTextOfLatestToast() != null })
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Your request for plan change has been submitted"))
    }
}
