package com.cylezo.cylezo.revamp.ui.fragments.orderflow

import com.microsoft.clarity.ft.r
import com.microsoft.clarity.tt.l
import com.microsoft.clarity.xa.f
import com.cylezo.cylezo.R
import kotlin.jvm.internal.Lambda

internal object CreateOrderPackageDetailsShowProgress : Lambda<r>(1), l<f, r> {
    override fun invoke(showProgress: f): r {
        // Same steps as the create-order progress lambda: Creating order message, then -1 passed
        // to o.
        showProgress.g(R.string.Creating_order)
        showProgress.o(-1)
        return r.a
    }
}
