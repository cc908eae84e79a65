/*
 * Shows an alert with the dispute-acceptance message; Accept calls
 * listener.acceptChargesByCourier, and Cancel dismisses the dialog.
 */
package com.microsoft.clarity.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.cylezo.cylezo.R

/** Asks the seller to confirm accepting the weight discrepancy charges; Accept goes to [listener]. */
class AcceptChargesDialog : DialogFragment() {

    interface Listener {
        fun acceptChargesByCourier()
    }

    /**
     * The caller sets this after creating the fragment; while it is null, Accept only closes the
     * dialog.
     */
    var listener: Listener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.accept_dispute_msg)
            .setPositiveButton("Accept") { _, _ -> listener?.acceptChargesByCourier() }
            .setNegativeButton("Cancel") { _, _ -> dismiss() }
            .create()
}
