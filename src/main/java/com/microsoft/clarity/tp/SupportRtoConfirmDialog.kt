/*
 * Asks the user to confirm an RTO request and collects an optional remark in an EditText. Confirm
 * passes the trimmed remark to onConfirm.
 */
package com.microsoft.clarity.tp

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** Confirms returning a shipment to origin (RTO); the remark typed goes to [onConfirm]. */
class SupportRtoConfirmDialog(private val onConfirm: (String) -> Unit) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The remark is optional. An empty or blank entry still confirms and is passed as "".
        val input = EditText(requireContext()).apply { hint = "Remarks" }
        // Both buttons close the dialog after their click, so Confirm needs no dismiss call.
        return AlertDialog.Builder(requireContext())
            .setTitle("Request RTO")
            .setMessage("The shipment will be returned to origin. Do you want to continue?")
            .setView(input)
            .setPositiveButton("Confirm") { _, _ -> onConfirm(input.text.toString().trim()) }
            .setNegativeButton("Cancel") { _, _ -> dismiss() }
            .create()
    }
}
