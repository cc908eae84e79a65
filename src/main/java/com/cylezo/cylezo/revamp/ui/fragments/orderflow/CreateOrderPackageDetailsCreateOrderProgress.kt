package com.cylezo.cylezo.revamp.ui.fragments.orderflow

import com.microsoft.clarity.ft.r
import com.microsoft.clarity.tt.l
import com.microsoft.clarity.xa.f
import com.cylezo.cylezo.R
import kotlin.jvm.internal.Lambda

internal object CreateOrderPackageDetailsCreateOrderProgress : Lambda<r>(1), l<f, r> {
    override fun invoke(showProgress: f): r {
        // Sets the progress message to the Creating order string, then passes -1 to o; returns
        // r.a.
        showProgress.g(R.string.Creating_order)
        showProgress.o(-1)
        return r.a
    }
}
