package com.microsoft.clarity.xp

import androidx.lifecycle.LifecycleOwner
import com.cylezo.cylezo.viewmodels.WeightReconcililationViewModel

/** Accepts the courier's weight charges from the support forms (same request as the weight screens). */
object WeightDisputeAcceptor {
    fun acceptChargesByCourier(
        viewModel: WeightReconcililationViewModel,
        owner: LifecycleOwner,
        userToken: String,
        awbCode: String,
        onResult: (Boolean) -> Unit,
    ) = WeightChargesAcceptHelper.b(viewModel, owner, userToken, awbCode, onResult)
}
