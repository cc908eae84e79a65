package com.microsoft.clarity.vn

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A confirmation dialog (accepting a weight dispute and the like): the message with "Confirm" and
 * "Cancel"; Confirm tells the listener set with W0 and closes, Cancel only closes.
 */
class ConfirmMessageDialog : DialogFragment() {

    /** Told when the user confirms. */
    fun interface a_2 {
        fun s0()
    }

    private var listener: a_2? = null

    /** Sets who is told of the confirmation. */
    fun W0(listener: a_2) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val message = arguments?.getString(MESSAGE_KEY).orEmpty()
        return AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton("Confirm") { dialog, _ ->
                listener?.s0()
                dialog.dismiss()
            }
            .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
            .create()
    }

    companion object o {
        private const val MESSAGE_KEY = "message"

        /** A confirmation dialog showing message. */
        @JvmStatic
        fun a(message: String): com.microsoft.clarity.vn.ConfirmMessageDialog =
            com.microsoft.clarity.vn.ConfirmMessageDialog().apply {
                arguments = Bundle().apply { putString(MESSAGE_KEY, message) }
            }
    }
}
