package com.microsoft.clarity.tp

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Tells the seller the NDR was escalated; [onDismissed] runs when the sheet closes. A dialog the
 * system recreates gets the no-op default, as a callback cannot go in a Bundle.
 */
class NdrEscalationSuccessDialog(private val onDismissed: () -> Unit = {}) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle("NDR escalated")
            .setMessage("Your escalation has been raised. Our team will follow up with the courier.")
            .setPositiveButton("OK") { _, _ -> dismiss() }
            .create()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed()
    }
}
