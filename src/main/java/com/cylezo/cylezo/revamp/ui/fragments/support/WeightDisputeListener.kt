/*
 * Adapts the dispute fragment's listener to a plain Kotlin callback, so a submitted
 * weight-discrepancy request goes to the code that built this forwarder.
 */
package com.cylezo.cylezo.revamp.ui.fragments.support

import com.microsoft.clarity.io.SupportWeightDiscrepancyRequest
import com.cylezo.cylezo.revamp.ui.fragments.weightReconciliation.WeightRaiseDisputeFragment

/**
 * Listener that forwards a submitted weight-discrepancy request to the given callback.
 */
internal class WeightDisputeForwarder(
    private val callback: (SupportWeightDiscrepancyRequest) -> Unit
) : WeightRaiseDisputeFragment.WeightDisputeListener() {

    /**
     * The request is handed on as received, with no checks here.
     */
    override fun onRequestSubmitted(supportWeightDiscrepancyRequest: SupportWeightDiscrepancyRequest) {
        callback(supportWeightDiscrepancyRequest)
    }
}
