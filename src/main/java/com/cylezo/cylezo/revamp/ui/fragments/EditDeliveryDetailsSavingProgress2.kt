package com.cylezo.cylezo.revamp.ui.fragments

import com.microsoft.clarity.ft.r
import com.microsoft.clarity.xa.f
import com.cylezo.cylezo.R
import kotlin.jvm.internal.Lambda
import com.microsoft.clarity.tt.l

internal object EditDeliveryDetailsSavingProgress2 : Lambda<r>(1), l<f, r> {

    /**
     * Same steps as the first variant: the saving string first, then o with -1.
     */
    override fun invoke(showProgress: f): r {
        showProgress.g(R.string.saving)
        showProgress.o(-1)
        return r.a
    }
}
