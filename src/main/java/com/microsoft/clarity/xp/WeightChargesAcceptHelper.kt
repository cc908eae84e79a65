package com.microsoft.clarity.xp

import androidx.lifecycle.LifecycleOwner
import com.cylezo.cylezo.viewmodels.WeightReconcililationViewModel

/** Accepting the courier's weight charges for a shipment (closes the discrepancy in the courier's favour). */
class WeightChargesAcceptHelper {
    companion object a {
        /** Accepts the charges on [awbCode] and reports whether the server took it. */
        fun b(
            viewModel: WeightReconcililationViewModel,
            owner: LifecycleOwner,
            userToken: String,
            awbCode: String,
            onResult: (Boolean) -> Unit,
        ) {
            viewModel.acceptDispute(userToken, awbCode).observe(owner) { accepted -> onResult(accepted == true) }
        }
    }
}
