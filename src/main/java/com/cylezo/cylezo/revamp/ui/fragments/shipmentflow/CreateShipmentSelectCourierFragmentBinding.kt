package com.cylezo.cylezo.revamp.ui.fragments.shipmentflow

import android.view.View
import com.microsoft.clarity.tn.v7

/**
 * Function object that binds a root view to v7 for the select-courier screen.
 */
private object CreateShipmentSelectCourierFragmentBinding :
    (View) -> v7 {
    override fun invoke(p1: View): v7 = v7.a(p1)
}
