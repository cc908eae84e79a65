/*
 * A function object for the binding delegate that turns the fragment's root view into a
 * FragmentShipmentSelectCourierBinding through that class's a.
 */
package com.cylezo.cylezo.revamp.ui.fragments.shipmentflow

import android.view.View
import com.microsoft.clarity.tn.FragmentShipmentSelectCourierBinding

private object CreateShipmentSelectCourierFragmentBinding :
    (View) -> FragmentShipmentSelectCourierBinding {
    override fun invoke(p1: View): FragmentShipmentSelectCourierBinding = FragmentShipmentSelectCourierBinding.a(p1)
}
