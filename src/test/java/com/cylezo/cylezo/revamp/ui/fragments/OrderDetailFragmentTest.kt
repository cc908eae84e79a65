/*
 * Exercises the order detail screen end to end against the backend the SignedInSeller rule serves.
 * Each test first puts an order there, either with createOrder or with a raw adhoc create for an
 * order billed abroad. openFirstOrder then starts MainActivity, moves to the orders tab, lays out
 * its list and taps the first row, returning the detail once its response has loaded. Edit buttons
 * open dialog fragments on the detail's child fragment manager, which edit finds by tag. After a
 * save, tests check both the backend's copy of the order, read with order, and the detail's text.
 * The last test opens the detail straight by order id to see how an id the backend lacks is
 * handled.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.revamp.ui.fragments.orderslisting.OrdersFragment
import com.microsoft.clarity.tn.FragmentOrderDetailBinding
import com.cylezo.cylezo.revamp.ui.dialog.EditInternationalOrderDetail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The order detail: opened from the orders list, it shows the order from the backend, cancels it and saves its edits. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailFragmentTest {
    @get:Rule val seller = SignedInSeller()

    /** Opens the orders tab and taps its first order, as a seller does; returns the detail once shown. */
    private fun openFirstOrder(): OrderDetailFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // A condition that is never true makes idle run to its full limit, which lets start-up
        // work settle before navigating.
        seller.idle(2_000) { false }
        host.navController.navigate(NavGraphDirections.actionGlobalNavOrders())
        seller.idle(2_000) { false }
        val orders = host.childFragmentManager.primaryNavigationFragment as OrdersFragment
        // The orders screen holds its tabs as child fragments, and the all-orders tab is picked
        // out from them by type.
        val tab = orders.childFragmentManager.fragments.first { it is com.microsoft.clarity.np.AllTabFragment } as com.microsoft.clarity.np.AllTabFragment
        val list = tab.binding.shipmentsRecyclerView
        // The list is measured and laid out at a phone size on every try, so that rows the adapter
        // has bound become children. The wait ends once a first child exists.
        seller.idle(10_000) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 2400)
            list.childCount > 0
        }
        // Clicking this view of the first row's binding opens the detail, as a seller's tap would.
        com.microsoft.clarity.tn.ItemOrderWithoutCourierBinding.a(list.getChildAt(0)).p.performClick()
        seller.idle(1_000) { false }
        val detail = host.childFragmentManager.primaryNavigationFragment as OrderDetailFragment
        // The fragment is shown before its data arrives. Callers rely on orderDetailResponse being
        // loaded when this returns.
        seller.idle(10_000) { detail.orderDetailResponse != null }
        return detail
    }

    @Test
    fun tappingAnOrderShowsItsCustomerAndAmount() {
        val id = seller.createOrder("Ravi Kumar", "9000000001", payment = "COD")
        val shown = FragmentOrderDetailBinding.a(openFirstOrder().requireView())
        assertEquals("Order ID: $id", shown.orderIdText.text.toString())
        assertEquals("Ravi Kumar", shown.customerNameText.text.toString())
        assertEquals("9000000001", shown.customerPhoneText.text.toString())
        // createOrder posts a sub_total of 500 and a 10 × 10 × 10 box weighing 0.5. The amount
        // line and the package line show these values in this format.
        assertEquals("₹ 500", shown.orderAmountText.text.toString())
        assertEquals("COD", shown.paymentMethodText.text.toString())
        // One order item was posted, so the detail shows one product row.
        assertEquals(1, shown.productsList.childCount)
        assertEquals("10 × 10 × 10 cm, 0.5 kg", shown.packageText.text.toString())
    }

    @Test
    fun cancelOrderCancelsItAtTheBackendAndShowsTheNewStatus() {
        val id = seller.createOrder("Ravi Kumar", "9000000001")
        val detail = openFirstOrder()
        detail.binding.cancelOrderButton.performClick()
        seller.idle(1_000) { false }
        // The cancel button only opens a confirmation dialog. The order is cancelled only once
        // that dialog's cancelOrderCta is clicked.
        detail.cancelOrderDialog!!.requireView().findViewById<View>(R.id.cancelOrderCta).performClick()
        seller.idle(10_000) { detail.binding.orderStatusText.text.toString() == "CANCELED" }
        // Checks the backend's copy of the status as well as the screen's.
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
        // createOrder's default payment is Prepaid, which the dropdown shows in capitals.
        assertEquals("PREPAID", dropdown.text.toString())
        dropdown.onItemClickListener!!.onItemClick(null, null, 0, 0L)          // picks COD
        dialog.requireView().findViewById<View>(R.id.savePickupAddressForOrder).performClick()
        seller.idle(10_000) { detail.binding.paymentMethodText.text.toString() == "COD" }
        // The backend's copy must carry the new method, not just the detail's text.
        assertEquals("COD", seller.order(id).getString("payment_method"))
        assertEquals("COD", detail.binding.paymentMethodText.text.toString())
    }

    /** The edit dialog that [button] of the detail opens, once shown. */
    private fun edit(detail: OrderDetailFragment, button: View, tag: String): View {
        seller.tap(button)
        // If no dialog with that tag was added by the tap, the lookup is null and the cast fails,
        // so a missing dialog fails the test here.
        return (detail.childFragmentManager.findFragmentByTag(tag) as androidx.fragment.app.DialogFragment).requireView()
    }

    @Test
    fun aTagAddedOnOneOrderIsOfferedOnTheNext() {
        val id = seller.createOrder("Ravi Kumar", "9000000001")
        var detail = openFirstOrder()
        val dialog = edit(detail, detail.binding.editOrderTagsButton, "EditOrderTags")
        val input = dialog.findViewById<AutoCompleteTextView>(R.id.orderTagsAutocomplete)
        input.setText("fragile")
        input.showDropDown()
        seller.idle()
        input.listSelection = 0
        // With the drop-down shown and selection 0, performCompletion takes the first suggestion.
        // For new text, that suggestion is the offer to add it.
        input.performCompletion()                                                   // taps "Add fragile..."
        seller.tap(dialog.findViewById(R.id.saveOrderTags))
        // Tags are stored on the order as a JSON array of strings.
        assertEquals("[\"fragile\"]", seller.order(id).get("order_tag").toString())
        seller.createOrder("Meera Shah", "9000000002")
        // A second order is opened the same way. The tag saved on the first order must now be
        // among its suggestions.
        detail = openFirstOrder()
        val next = edit(detail, detail.binding.editOrderTagsButton, "EditOrderTags").findViewById<AutoCompleteTextView>(R.id.orderTagsAutocomplete)
        next.setText("fr")
        // For "fr" the add offer comes first, followed by the stored tag that matches.
        assertEquals(listOf("Add fr...", "fragile"), (0 until next.adapter.count).map { next.adapter.getItem(it) })
    }

    @Test
    fun aNewTagOfTwoWordsIsSavedWhole() {
        val id = seller.createOrder("Ravi Kumar", "9000000001")
        val detail = openFirstOrder()
        val dialog = edit(detail, detail.binding.editOrderTagsButton, "EditOrderTags")
        val input = dialog.findViewById<AutoCompleteTextView>(R.id.orderTagsAutocomplete)
        input.setText("very fragile")
        input.showDropDown()
        seller.idle()
        input.listSelection = 0
        input.performCompletion()                                                   // taps "Add very fragile..."
        seller.tap(dialog.findViewById(R.id.saveOrderTags))
        // The space must not split the text, so the backend holds a single tag of two words.
        assertEquals("[\"very fragile\"]", seller.order(id).get("order_tag").toString())
    }

    @Test
    fun theHsnPackageAndOrderTypeEditsAreSavedAndShown() {
        val id = seller.createOrder("Ravi Kumar", "9000000001")
        val detail = openFirstOrder()
        val hsn = edit(detail, detail.binding.editHsnButton, "EditHSN")
        hsn.findViewById<EditText>(R.id.hsn_input).setText("69120040")
        seller.tap(hsn.findViewById(R.id.save_hsn))
        // opened again, the HSN edit shows the product's HSN saved
        assertEquals("69120040", edit(detail, detail.binding.editHsnButton, "EditHSN").findViewById<EditText>(R.id.hsn_input).text.toString())
        val pack = edit(detail, detail.binding.editPackageButton, "EditPackageDimensions")
        // Fills length, breadth, height and weight in one pass, each field id paired with its
        // value.
        for ((field, value) in listOf(R.id.package_dimensions_length to "30", R.id.package_dimensions_breadth to "20",
                R.id.package_dimensions_height to "15", R.id.package_dimensions_weight to "1.2")) pack.findViewById<EditText>(field).setText(value)
        seller.tap(pack.findViewById(R.id.package_dimensions_save))
        // The detail's package line updates after the save, in the same format as the first test
        // expects.
        assertEquals("30 × 20 × 15 cm, 1.2 kg", detail.binding.packageText.text.toString())
        val type = edit(detail, detail.binding.editOrderTypeButton, "EditOrderType")
        type.findViewById<android.widget.Spinner>(R.id.order_type_spinner).setSelection(0)     // Essentials
        seller.tap(type.findViewById(R.id.save_order_type))
        // Spinner position 0 is stored as order_type 1 in extra_info. Reopening the edit must map
        // that back to position 0.
        assertEquals(1, seller.order(id).getJSONObject("extra_info").getInt("order_type"))
        // opened again, the order type edit shows the type saved
        assertEquals(0, edit(detail, detail.binding.editOrderTypeButton, "EditOrderType").findViewById<android.widget.Spinner>(R.id.order_type_spinner).selectedItemPosition)
    }

    @Test
    fun anInternationalOrdersExportDetailsAreSavedAndTheEditCloses() {
        // An order billed to an address abroad, used with the export details edit. Its id is the
        // order_id in the create response.
        val id = seller.call("POST", "/v1/app/orders/create/adhoc", """{"billing_customer_name":"John","billing_phone":"9000000003",
            "billing_city":"Austin","billing_state":"Texas","billing_country":"United States","billing_pincode":"73301",
            "payment_method":"Prepaid","order_items":[{"name":"Scarf","units":1,"selling_price":"50"}]}""").getLong("order_id")
        val detail = openFirstOrder()
        val dialog = edit(detail, detail.binding.editInternationalButton, "EditInternationalOrderDetail")
        seller.tap(dialog.findViewById(R.id.commodityNo))
        seller.tap(dialog.findViewById(R.id.miesCheckBox))
        dialog.findViewById<EditText>(R.id.channelInvoice).setText("INV-77")
        seller.tap(dialog.findViewById(R.id.saveInternationalOrderDetailBtn))
        // A successful save dismisses the edit, so its tag no longer finds a fragment.
        assertEquals(null, detail.childFragmentManager.findFragmentByTag("EditInternationalOrderDetail"))
        val order = seller.order(id)
        // Checks three stored fields in one string: invoice_no, others.mies and
        // extra_info.igstPaymentStatus, as left by the taps and the invoice number above.
        assertEquals("INV-77 true A", "${order.getString("invoice_no")} ${order.getJSONObject("others").getString("mies")} ${order.getJSONObject("extra_info").getString("igstPaymentStatus")}")
    }

    @Test
    fun theExportDetailsEditRebuiltFromItsSavedStateSavesTheOrderAndTheDetailShowsIt() {
        val id = seller.call("POST", "/v1/app/orders/create/adhoc", """{"billing_customer_name":"John","billing_phone":"9000000003",
            "billing_city":"Austin","billing_state":"Texas","billing_country":"United States","billing_pincode":"73301",
            "payment_method":"Prepaid","order_items":[{"name":"Scarf","units":1,"selling_price":"50"}]}""").getLong("order_id")
        val detail = openFirstOrder()
        val fm = detail.childFragmentManager
        edit(detail, detail.binding.editInternationalButton, "EditInternationalOrderDetail")
        // the edit as the system rebuilds it after a rotation: from its saved state only
        val shown = fm.findFragmentByTag("EditInternationalOrderDetail") as EditInternationalOrderDetail
        // saveFragmentInstanceState captures the shown edit's state. A fresh instance built with
        // no arguments gets only that state, as it would after a rotation.
        val rebuilt = EditInternationalOrderDetail().apply { setInitialSavedState(fm.saveFragmentInstanceState(shown)) }
        // dismissNow removes the first edit at once, so only the rebuilt edit holds the tag once
        // it is shown.
        shown.dismissNow()
        rebuilt.show(fm, "EditInternationalOrderDetail")
        seller.idle()
        val dialog = rebuilt.requireView()
        seller.tap(dialog.findViewById(R.id.commodityNo))
        seller.tap(dialog.findViewById(R.id.miesCheckBox))
        dialog.findViewById<EditText>(R.id.channelInvoice).setText("INV-78")
        seller.tap(dialog.findViewById(R.id.saveInternationalOrderDetailBtn))
        assertEquals("INV-78", seller.order(id).getString("invoice_no"))
        // The detail must also reload after the save, so its response carries the new invoice
        // number.
        assertTrue(seller.idle(10_000) { detail.orderDetailResponse?.data?.invoiceNo == "INV-78" })
    }

    @Test
    fun anOrderTheBackendDoesNotKnowShowsItsErrorAndNoOrder() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        seller.idle(2_000) { false }
        // Opens the detail directly with an order_id argument that no order has, skipping the
        // orders list.
        host.navController.navigate(R.id.orderDetailFragment, android.os.Bundle().apply { putString("order_id", "999999") })
        // The error arrives as a toast, so its appearance ends the wait.
        seller.idle(10_000) { org.robolectric.shadows.ShadowToast.getLatestToast() != null }
        val detail = host.childFragmentManager.primaryNavigationFragment as OrderDetailFragment
        assertEquals("Order not found", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertEquals(null, detail.orderDetailResponse)
        // Nothing from an order was bound: the response stays null and the customer name is empty.
        assertEquals("", detail.binding.customerNameText.text.toString())
    }
}
