/*
 * Builds an AlertDialog with a fixed message from resources. Confirm calls the listener, and both
 * buttons close the dialog.
 */
package com.microsoft.clarity.vn

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.cylezo.cylezo.R

/** Asks the seller to confirm accepting the weight discrepancy charges; Confirm goes to [listener]. */
class ConfirmationDialog : DialogFragment() {

    interface ConfirmationListener {
        fun onConfirmed()
    }

    /**
     * The host sets this before the user confirms, and while it is null Confirm only closes the
     * dialog.
     */
    var listener: ConfirmationListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.accept_dispute_msg)
            .setPositiveButton("Confirm") { _, _ -> listener?.onConfirmed() }
            .setNegativeButton("Cancel") { _, _ -> dismiss() }
            .create()
}
