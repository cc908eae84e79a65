package com.cylezo.cylezo.revamp.ui.fragments

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.revamp.ui.fragments.orderslisting.OrdersFragment
import com.microsoft.clarity.tn.y6
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The order detail: opened from the orders list, it shows the order from the backend and cancels it. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailFragmentTest {
    @get:Rule val seller = SignedInSeller()

    /** Opens the orders tab and taps its first order, as a seller does; returns the detail once shown. */
    private fun openFirstOrder(): OrderDetailFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        seller.idle(2_000) { false }
        host.navController.navigate(NavGraphDirections.actionGlobalNavOrders())
        seller.idle(2_000) { false }
        val orders = host.childFragmentManager.primaryNavigationFragment as OrdersFragment
        val tab = orders.childFragmentManager.fragments.first { it is com.microsoft.clarity.np.a } as com.microsoft.clarity.np.a
        val list = tab.binding.shipmentsRecyclerView
        seller.idle(10_000) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 2400)
            list.childCount > 0
        }
        com.microsoft.clarity.tn.pa.a(list.getChildAt(0)).p.performClick()
        seller.idle(1_000) { false }
        val detail = host.childFragmentManager.primaryNavigationFragment as OrderDetailFragment
        seller.idle(10_000) { detail.orderDetailResponse != null }
        return detail
    }

    @Test
    fun tappingAnOrderShowsItsCustomerAndAmount() {
        val id = seller.createOrder("Ravi Kumar", "9000000001", payment = "COD")
        val shown = y6.a(openFirstOrder().requireView())
        assertEquals("Order ID: $id", shown.orderIdText.text.toString())
        assertEquals("Ravi Kumar", shown.customerNameText.text.toString())
        assertEquals("9000000001", shown.customerPhoneText.text.toString())
        assertEquals("₹ 500", shown.orderAmountText.text.toString())
        assertEquals("COD", shown.paymentMethodText.text.toString())
        assertEquals(1, shown.productsList.childCount)
        assertEquals("10 × 10 × 10 cm, 0.5 kg", shown.packageText.text.toString())
    }

    @Test
    fun cancelOrderCancelsItAtTheBackendAndShowsTheNewStatus() {
        val id = seller.createOrder("Ravi Kumar", "9000000001")
        val detail = openFirstOrder()
        detail.binding.cancelOrderButton.performClick()
        seller.idle(1_000) { false }
        detail.cancelOrderDialog!!.requireView().findViewById<View>(R.id.cancelOrderCta).performClick()
        seller.idle(10_000) { detail.binding.orderStatusText.text.toString() == "CANCELED" }
        assertEquals("CANCELED", seller.order(id).getString("status"))
        assertEquals("CANCELED", detail.binding.orderStatusText.text.toString())
    }

    @Test
    fun editPaymentMethodSavesItAndTheDetailShowsTheNewMethod() {
        val id = seller.createOrder("Ravi Kumar", "9000000001")
        val detail = openFirstOrder()
        detail.binding.editPaymentMethodButton.performClick()
        seller.idle(1_000) { false }
        val dialog = detail.childFragmentManager.findFragmentByTag("EditPaymentMethod") as androidx.fragment.app.DialogFragment
        val dropdown = dialog.requireView().findViewById<android.widget.AutoCompleteTextView>(R.id.paymentMethodDropdown)
        assertEquals("PREPAID", dropdown.text.toString())
        dropdown.onItemClickListener!!.onItemClick(null, null, 0, 0L)          // picks COD
        dialog.requireView().findViewById<View>(R.id.savePickupAddressForOrder).performClick()
        seller.idle(10_000) { detail.binding.paymentMethodText.text.toString() == "COD" }
        assertEquals("COD", seller.order(id).getString("payment_method"))
        assertEquals("COD", detail.binding.paymentMethodText.text.toString())
    }

    @Test
    fun anOrderTheBackendDoesNotKnowShowsItsErrorAndNoOrder() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        seller.idle(2_000) { false }
        host.navController.navigate(R.id.orderDetailFragment, android.os.Bundle().apply { putString("order_id", "999999") })
        seller.idle(10_000) { org.robolectric.shadows.ShadowToast.getLatestToast() != null }
        val detail = host.childFragmentManager.primaryNavigationFragment as OrderDetailFragment
        assertEquals("Order not found", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertEquals(null, detail.orderDetailResponse)
        assertEquals("", detail.binding.customerNameText.text.toString())
    }
}
