package com.cylezo.cylezo.revamp.ui.fragments

import com.microsoft.clarity.ft.r
import com.microsoft.clarity.xa.f
import com.cylezo.cylezo.R
import kotlin.jvm.internal.Lambda
import com.microsoft.clarity.tt.l

internal object EditInternationalDeliveryDetailsSavingProgress1 : Lambda<r>(1), l<f, r> {

    /**
     * Passes the saving string resource to g and then calls o with -1, in that order, on the given
     * instance.
     */
    override fun invoke(showProgress: f): r {
        showProgress.g(R.string.saving)
        showProgress.o(-1)
        return r.a
    }
}
