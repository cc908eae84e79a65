package com.microsoft.clarity.ep

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.cylezo.cylezo.R
import com.microsoft.clarity.qo.OnItemActionListener

/**
 * Tells the seller the customer's details are incomplete; the button reports
 * "enterCustomerDetailsButton" to the listener (which goes back to enter them).
 */
class IncompleteCustomerDetailsDialog : DialogFragment() {

    private var listener: OnItemActionListener? = null

    /** Sets the listener that receives the button press. */
    fun X0(listener: OnItemActionListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.txt_enter_customer_details_for_pickup)
            .setPositiveButton("Enter customer details") { _, _ ->
                listener?.H("enterCustomerDetailsButton", Unit)
            }
            .create()
}
