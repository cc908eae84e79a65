/*
 * Listener for the accept-charges dialog: it closes the dialog, shows a progress dialog and
 * submits the dispute acceptance. The boolean outcome goes to AcceptChargesResultHandler, which
 * later dismisses that progress dialog.
 */
package com.cylezo.cylezo.revamp.ui.fragments.support

import com.microsoft.clarity.dialogs.AcceptChargesDialog
import com.microsoft.clarity.helpers.WeightDisputeHelper
import com.cylezo.cylezo.R

class AcceptDisputeCallback internal constructor(
        private val dialog: AcceptChargesDialog,
        private val fragment: NextSupportFragment,
        private val disputeId: String,
        private val onAccepted: () -> Unit
) : AcceptChargesDialog.Listener {
    override fun acceptChargesByCourier() {
        dialog.dismiss()
        fragment.showProgressDialog(fragment.getString(R.string.accepting_weight_dispute))
        // A missing stored token is sent as an empty string rather than null.
        WeightDisputeHelper.acceptDispute(
                fragment.weightViewModel,
                fragment.viewLifecycleOwner,
                fragment.sharedPreferencesHelper.getString("user_token", "") ?: "",
                disputeId,
                AcceptChargesResultHandler(fragment, onAccepted)
        )
    }
}
