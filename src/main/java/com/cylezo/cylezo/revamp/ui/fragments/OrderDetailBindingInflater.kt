package com.cylezo.cylezo.revamp.ui.fragments

import android.view.View
import com.microsoft.clarity.tn.y6

internal object OrderDetailBindingInflater : (View) -> y6 {
    override fun invoke(view: View): y6 {
        // Binds to an already inflated view rather than inflating a new one.
        return y6.a(view)
    }
}
