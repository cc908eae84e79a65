/*
 * Lists the prices handed to newInstance as "cycle - ₹ amount" entries and reports the tapped one
 * to the listener before closing.
 */
package com.microsoft.clarity.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.cylezo.cylezo.api.response.plans.Price

/** Lets the seller pick the billing cycle (price) of the chosen plan. */
class PlanPickerDialog : DialogFragment() {

    /** The picked price. */
    interface PriceSelectedListener {
        fun onPriceSelected(mSelectedPrice: Price)
    }

    private var listener: PriceSelectedListener? = null
    private var prices: List<Price> = emptyList()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing cycle or price still yields a row: a null cycle and a null price give " - ₹
        // 0".
        val labels = prices.map { price ->
            "${price.billingCycle ?: ""} - ₹ ${price.price ?: 0}"
        }.toTypedArray()
        // The tapped row index which maps straight into prices, because labels were built from
        // prices in the same order.
        return AlertDialog.Builder(requireContext())
            .setTitle("Choose billing cycle")
            .setItems(labels) { _, which ->
                listener?.onPriceSelected(prices[which])
                dismiss()
            }
            .create()
    }

    companion object {
        fun newInstance(listener: PriceSelectedListener, prices: List<Price>?): PlanPickerDialog =
            PlanPickerDialog().apply {
                this.listener = listener
                // Null prices become an empty list, so the dialog then shows no rows.
                this.prices = prices ?: emptyList()
            }
    }
}
