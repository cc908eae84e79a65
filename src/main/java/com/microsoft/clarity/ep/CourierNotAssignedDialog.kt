package com.microsoft.clarity.ep

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.microsoft.clarity.qo.OnItemActionListener

/**
 * Shown when an order was created but no courier could be assigned: "Retry" reports
 * "retryButton" to the listener, "Go back" reports "backButton".
 */
class CourierNotAssignedDialog : DialogFragment() {

    private var listener: OnItemActionListener? = null

    fun W0(listener: OnItemActionListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle("Courier not assigned")
            .setMessage("Your order was created, but no courier could be assigned to it yet.")
            .setPositiveButton("Retry") { _, _ -> listener?.H("retryButton", Unit) }
            .setNegativeButton("Go back") { _, _ -> listener?.H("backButton", Unit) }
            .create()
}
