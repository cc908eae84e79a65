/*
 * Asks the user to confirm cancelling an order, a shipment or a return, and reports the choice to
 * a CancelOrderListener. configure must run before the view is created, because onViewCreated
 * reads the flags once to pick one of three layouts. The return flag wins over the shipment flag.
 * Each branch hides an unused button, sets the prompt and re-anchors the remaining button below
 * it.
 */
package com.cylezo.cylezo.revamp.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.microsoft.clarity.tn.DialogCancelOrderBinding
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.base.BaseDialogFragment

class CancelOrderDialog : BaseDialogFragment() {

    /**
     * Stays null until configure runs, and the safe calls below then make taps do nothing.
     */
    private var cancelListener: CancelOrderListener? = null
    private var isShipmentCancel: Boolean = false
    private var isReturnOrder: Boolean = false
    /**
     * When true, the label of the one visible button is replaced with a confirmation phrase.
     * Otherwise it keeps its layout text.
     */
    private var showConfirmText: Boolean = false
    private lateinit var binding: DialogCancelOrderBinding

    /**
     * Only stores values and redraws nothing, so calling it after the view exists has no effect on
     * what is shown.
     */
    fun configure(cancelListener: CancelOrderListener,isShipmentCancel: Boolean,showConfirmText:Boolean = false,isReturnOrder:Boolean = false) {
        this.cancelListener = cancelListener
        this.isShipmentCancel = isShipmentCancel
        this.showConfirmText = showConfirmText
        this.isReturnOrder = isReturnOrder
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DialogCancelOrderBinding.c(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    override fun onResume() {
        super.onResume()
        val windowAttribute = dialog?.window?.attributes
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Example: a 720-pixel-wide screen gives a width of 684 pixels.
        windowAttribute?.width = (resources.displayMetrics.widthPixels * 0.95).toInt()
        dialog?.window?.setLayout(windowAttribute!!.width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    interface CancelOrderListener {
        fun onCancelOrder()
        fun onCancelShipment()
        fun onCancelReturn()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Return case: hides binding.k and the shipment button. It keeps the order button, which
        // the click handler below routes to onCancelReturn.
        if (isReturnOrder) {
            binding.k.visibility = View.GONE
            binding.cancelShipmentCta.visibility = View.GONE
            binding.f.text = "Do you want to cancel the return order ? "
            // These fresh params replace the button's layout params. It is centred on base, below
            // cancelTExt, with a medium top margin, and any other constraints are dropped.
            val params = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            params.topToBottom = R.id.cancelTExt
            params.startToStart = R.id.base
            params.endToEnd = R.id.base

            params.setMargins(
                0,
                resources.getDimension(R.dimen.margin_medium).toInt(),
                0,
                0
            )

            binding.cancelOrderCta.layoutParams = params
            if (showConfirmText) {
                binding.cancelOrderCta.text = "Yes cancel it!"
            }
        } else if (!isShipmentCancel) {
            binding.cancelShipmentCta.visibility = View.GONE
            binding.f.text = "Do you want to cancel the Order ? "
            val params = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            params.topToBottom = R.id.cancelTExt
            params.startToStart = R.id.base
            params.endToEnd = R.id.base

            params.setMargins(
                0,
                resources.getDimension(R.dimen.margin_medium).toInt(),
                0,
                0
            )

            binding.cancelOrderCta.layoutParams = params
            if (showConfirmText) {
                binding.cancelOrderCta.text = "Yes cancel it!"
            }
        } else {
            // Shipment case (isShipmentCancel true, isReturnOrder false): the shipment button
            // takes the centred position.
            binding.cancelOrderCta.visibility = View.GONE
            binding.f.text = "Do you want to cancel the Shipment ? "
            val params = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            params.topToBottom = R.id.cancelTExt
            params.startToStart = R.id.base
            params.endToEnd = R.id.base

            params.setMargins(
                0,
                resources.getDimension(R.dimen.margin_medium).toInt(),
                0,
                0
            )

            binding.cancelShipmentCta.layoutParams = params
            if (showConfirmText) {
                binding.cancelShipmentCta.text = "Yes cancel it!"
            }
        }
        // Both buttons get listeners in every branch, but only the visible one can be tapped.
        binding.cancelShipmentCta.setSafeOnClickListener {
            cancelListener?.onCancelShipment()
        }
        binding.cancelOrderCta.setSafeOnClickListener {
            // One button serves both order and return cancellation, so the flag picks the
            // callback. Neither callback dismisses the dialog here.
            if (isReturnOrder) {
                cancelListener?.onCancelReturn()
            } else {
                cancelListener?.onCancelOrder()
            }
        }
        binding.crossButton.setSafeOnClickListener {
            dismiss()
        }
    }

    override fun clearViews() {
        viewCache.clear()
    }

}
