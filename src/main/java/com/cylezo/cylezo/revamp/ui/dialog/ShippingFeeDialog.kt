/*
 * Shows a bottom sheet listing shipping fee lines, one inflated row per RatesBreakdown with its
 * name and a value reformatted with the rupee symbol. newInstance stores the list in the
 * companion, so every instance shares it. onViewCreated reads the list after onCreateView has
 * built the binding.
 */
package com.cylezo.cylezo.revamp.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.microsoft.clarity.tn.DialogShippingFeeBinding
import com.microsoft.clarity.tn.ItemShippingFeeRowBinding
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.base.BaseBottomSheetDialogFragment
import com.cylezo.cylezo.api.response.order_detail.RatesBreakdown

class ShippingFeeDialog : BaseBottomSheetDialogFragment() {
    private lateinit var binding: DialogShippingFeeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before the dialog is created, so that the transparent-background
        // theme takes effect.
        setStyle(
            STYLE_NORMAL,
            R.style.AppBottomSheetDialogTransparentBgTheme,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Created here because onViewCreated, which runs after this, fills the binding's
        // container.
        binding = DialogShippingFeeBinding.c(LayoutInflater.from(context), container, false)
        binding.b.setSafeOnClickListener {
            dismiss()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val rs = getString(R.string.rupee_symbol)
        // Clearing first keeps rows from doubling if the view is created again; a null list leaves
        // the container empty.
        binding.d.removeAllViews()
        ratesBreakdowns?.forEach {
            val row = ItemShippingFeeRowBinding.c(LayoutInflater.from(context), null, false)
            row.b.text = it.name
            // strip "Rs." / "Rs" from the value and prefix it with the rupee symbol
            val value = it.value.replace("Rs.", "", true).replace("Rs", "", true).prependIndent(rs)
            // The replacements ignore case and remove the text anywhere in the value, so "Rs. 120"
            // becomes " 120" with its space kept, and prependIndent puts the rupee_symbol string
            // in front. A blank value comes out as the symbol alone.
            row.c.text = value
            binding.d.addView(row.root)
        }
    }

    companion object {
        /**
         * Companion field, so the most recent newInstance call sets the list that every instance
         * shows.
         */
        private var ratesBreakdowns: List<RatesBreakdown>? = null

        fun newInstance(list: List<RatesBreakdown>?): ShippingFeeDialog {
            ratesBreakdowns = list
            return ShippingFeeDialog()
        }
    }
}
