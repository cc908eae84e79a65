package com.cylezo.cylezo.revamp.ui.fragments.support

import android.widget.Toast
import com.microsoft.clarity.vn.ConfirmationDialog
import com.microsoft.clarity.xp.WeightDisputeAcceptor
import com.cylezo.cylezo.R

/**
 * Confirmation handler fired after the user accepts the displayed weight charges.
 *
 * Dismisses the confirmation dialog, shows progress and accepts the courier's charges
 * for the dispute; on success invokes [onAccepted] and toasts, or toasts the failure message.
 */
internal class ChargeAcceptConfirmation(
    private val dialog: ConfirmationDialog,
    private val fragment: CreateTicketFragment,
    private val disputeId: String,
    private val onAccepted: () -> Unit
) : ConfirmationDialog.ConfirmationListener {

    override fun onConfirmed() {
        // The dialog is dismissed before progress shows so the two dialogs never stack.
        dialog.dismiss()
        fragment.showProgressDialog(fragment.getString(R.string.accepting_weight_dispute))
        WeightDisputeAcceptor.acceptChargesByCourier(
            fragment.weightViewModel,
            fragment.viewLifecycleOwner,
            fragment.sharedPreferencesHelper.getString("user_token", "") ?: "",
            disputeId
        ) { ok ->
            fragment.dismissProgressDialog()
            // Progress is dismissed on both outcomes; onAccepted runs only when ok is true.
            if (ok) {
                onAccepted()
                Toast.makeText(
                    fragment.context,
                    fragment.getString(R.string.weight_dispute_accepted),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // A failure only toasts, so the user can accept again from the dialog.
                Toast.makeText(
                    fragment.context,
                    fragment.getString(R.string.failed_to_accept_weight_dispute),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
