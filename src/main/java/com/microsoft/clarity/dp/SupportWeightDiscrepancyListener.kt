package com.microsoft.clarity.dp

import com.microsoft.clarity.io.WeightDiscrepancyDisputeRequest

/** Weight discrepancy actions of a support table row: accept the charges, or raise a dispute. */
interface SupportWeightDiscrepancyListener {
    fun a(awb: String, weightAcceptListener: () -> Unit)
    fun b(awb: String, submitListener: (WeightDiscrepancyDisputeRequest) -> Unit)
}
