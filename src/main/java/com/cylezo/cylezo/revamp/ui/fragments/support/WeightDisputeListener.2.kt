package com.cylezo.cylezo.revamp.ui.fragments.support

import com.microsoft.clarity.io.SupportWeightDiscrepancyRequest
import com.cylezo.cylezo.revamp.ui.fragments.weightReconciliation.WeightRaiseDisputeFragment

/**
 * Adapts a lambda to the dispute fragment's listener type, forwarding each submitted request
 * unchanged.
 */
class WeightDisputeListener internal constructor(
        private val listener: (SupportWeightDiscrepancyRequest) -> Unit
) : WeightRaiseDisputeFragment.WeightDisputeListener() {
    override fun onRequestSubmitted(request: SupportWeightDiscrepancyRequest) = listener(request)
}
