package com.microsoft.clarity.helpers

import androidx.lifecycle.LifecycleOwner
import com.cylezo.cylezo.viewmodels.WeightReconcililationViewModel
import com.microsoft.clarity.xp.WeightChargesAcceptHelper

/** Accepts the courier's weight charges from the support forms and routes the result. */
object WeightDisputeHelper {
    fun acceptDispute(
        viewModel: WeightReconcililationViewModel,
        owner: LifecycleOwner,
        userToken: String,
        awbCode: String,
        onResult: (Boolean) -> Unit,
    ) = WeightChargesAcceptHelper.b(viewModel, owner, userToken, awbCode, onResult)
}
