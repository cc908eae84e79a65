/*
 * Shows the result of a wallet recharge in a transparent, full-width dialog. onCreateView picks a
 * success or failure title, icon, message and colour from the success flag. newInstance sets all
 * state on plain fields, not on fragment arguments, and the fields are read when the view is
 * built. The DialogListener gets onRecharged from one button, which is shown only on failure. It
 * gets onDismissed with the success flag on every dismissal, whether by a button, the back key or
 * a touch outside.
 */
package com.cylezo.cylezo.revamp.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.microsoft.clarity.tn.DialogRechargeStatusBinding
import com.microsoft.clarity.xp.CommonMessages
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.apiModels.response.Coupon
import com.cylezo.cylezo.revamp.base.BaseDialogFragment

class RechargeStatusDialog : BaseDialogFragment() {
    private var amount: Double = 0.0
    private var coupon: Coupon? = null
    private var success = false
    private var dialogListener: DialogListener? = null
    private var title: String? = ""
    private var subtitle: String? = ""
    private var footerText: String? = ""
    private var descriptionText: String = ""
    private var titleText: String = ""
    private var messageText: String = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        // A transparent window background leaves only the inflated layout visible.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back dismisses and returns true to consume the event; other keys return false, so
        // default handling continues.
        dialog.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss()
                return@setOnKeyListener true
            }
            false
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = DialogRechargeStatusBinding.c(inflater, container, false)

        // On success the message is descriptionText, or, when that is empty, a text built by
        // CommonMessages.e from amount and coupon; on failure a fixed error text is used. The view
        // whose click calls onRecharged is hidden on success and shown on failure.
        if (success) {
            titleText = "Your wallet has been recharged successfully!"

            messageText =
                if (descriptionText.isEmpty()) {
                    CommonMessages.e(amount, coupon)
                } else {
                    descriptionText
                }

            binding.i.setImageResource(R.drawable.ic_coupon_success)
            binding.g.visibility = View.GONE
            // The colour lookup needs a context; when none is attached, the background colour is
            // left unchanged.
            if (context != null) {
                binding.b.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.recharge_success_color,
                    ),
                )
            }
        } else {
            titleText = "Your Transaction Was Not Successful"
            messageText =
                "Unable to process the payment due to an error. " +
                "Please make sure you have entered the correct details and try again."
            binding.i.setImageResource(R.drawable.ic_recharge_failure_2x)
            binding.g.visibility = View.VISIBLE
            if (context != null) {
                binding.b.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.recharge_fail_color,
                    ),
                )
            }
        }

        binding.f.text = titleText
        binding.e.text = messageText
        // An empty message hides its view. The failure branch always sets text, so the view is
        // hidden only on success, when both descriptionText and the built text are empty.
        binding.e.visibility = if (messageText.isEmpty()) View.GONE else View.VISIBLE

        binding.c.setSafeOnClickListener {
            dismiss()
        }
        // Passes the amount and coupon given to newInstance to onRecharged, then dismisses, which
        // also leads to onDismissed(false), since this view is shown only on failure.
        binding.g.setSafeOnClickListener {
            dialogListener?.onRecharged(amount, coupon)
            dismiss()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Runs for every dismissal path, and the listener is told before the superclass finishes
     * dismissing.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dialogListener?.onDismissed(success)
        super.onDismiss(dialog)
    }

    override fun onResume() {
        // Applied on each resume: full width, content height, and cancellable by back or by a
        // touch outside.
        val params = dialog!!.window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        super.onResume()
    }

    companion object {
        /**
         * Fields are assigned directly instead of being put in arguments, so they exist only on
         * this instance.
         */
        fun newInstance(
            dialogListener: DialogListener,
            amount: Double,
            coupon: Coupon?,
            success: Boolean,
            title: String?,
            subtitle: String?,
            footerText: String?,
            descriptionText: String,
        ): RechargeStatusDialog {
            val rechargeStatusDialog = RechargeStatusDialog()
            rechargeStatusDialog.dialogListener = dialogListener
            rechargeStatusDialog.amount = amount
            rechargeStatusDialog.coupon = coupon
            rechargeStatusDialog.success = success
            rechargeStatusDialog.title = title
            rechargeStatusDialog.subtitle = subtitle
            rechargeStatusDialog.footerText = footerText
            rechargeStatusDialog.descriptionText = descriptionText
            return rechargeStatusDialog
        }
    }

    /**
     * Implemented by the caller. onRecharged carries the amount and coupon passed to newInstance,
     * and onDismissed carries the success flag.
     */
    interface DialogListener {
        fun onRecharged(
            amount: Double,
            coupon: Coupon?,
        )

        fun onDismissed(success: Boolean)
    }
}
