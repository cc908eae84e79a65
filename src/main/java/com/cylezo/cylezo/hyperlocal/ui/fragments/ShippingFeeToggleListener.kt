/*
 * Click handler that reads the order's hyperlocal rates breakdown and passes it to
 * showShippingFeeFrom only when the list has entries.
 */
package com.cylezo.cylezo.hyperlocal.ui.fragments

import android.view.View
import com.cylezo.cylezo.api.response.order_detail.RatesBreakdown
import kotlin.jvm.internal.Ref

class ShippingFeeToggleListener(
    private val ratesBreakdownRef: Ref.ObjectRef<List<RatesBreakdown>?>,
    private val fragment: DriverAssignedFragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val rates =
            fragment.orderDetailResponse?.meta?.hyperLocalDetails?.ratesBreakdown
        // Overwritten on every click, even with null, so the shared reference holds the latest
        // value.
        ratesBreakdownRef.element = rates
        // A missing response or empty list skips the call.
        if (!ratesBreakdownRef.element.isNullOrEmpty()) {
            ratesBreakdownRef.element?.let { fragment.showShippingFeeFrom(it) }
        }
    }
}
