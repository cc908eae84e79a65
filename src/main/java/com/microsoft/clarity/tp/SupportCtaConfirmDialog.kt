/*
 * Shows a Yes/No AlertDialog whose message depends on type. Yes runs onConfirm and No dismisses
 * the dialog.
 */
package com.microsoft.clarity.tp

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** Confirms a shipment action of a support table row ([type]: "shipment", "order" or "retry"). */
class SupportCtaConfirmDialog(private val type: String, private val onConfirm: () -> Unit) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Only "shipment" and "order" are matched. Every other value, not just "retry", gets the
        // retry message.
        val message = when (type) {
            "shipment" -> "Do you want to cancel this shipment?"
            "order" -> "Do you want to cancel this order?"
            else -> "Do you want to retry this shipment?"
        }
        // AlertDialog closes itself after a button click, so Yes needs no dismiss of its own.
        return AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton("Yes") { _, _ -> onConfirm() }
            .setNegativeButton("No") { _, _ -> dismiss() }
            .create()
    }
}
