/*
 * Shows a confirmation dialog with a transparent background that closes on its button, on Back or
 * on a tap outside. It holds no state or callback. create returns a new instance, onCreateDialog
 * installs the Back key handling, onCreateView wires the close button, and onResume sets the
 * window to 95% of the screen width with a height that fits the content.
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
import android.view.WindowManager
import com.microsoft.clarity.tn.DialogBuyerFeedbackSuccessBinding
import com.cylezo.cylezo.revamp.base.BaseDialogFragment

class BuyerFeedbackSuccessDialog : BaseDialogFragment() {

    companion object SuccessFactory {
        fun create(): BuyerFeedbackSuccessDialog {
            return BuyerFeedbackSuccessDialog()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back dismisses the dialog and is consumed, while other keys return false and keep their
        // default handling.
        dialog.setOnKeyListener { dialog, keyCode, event -> handleBackKey(this, dialog, keyCode, event) }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DialogBuyerFeedbackSuccessBinding.c(inflater, container, false)

        binding.c.setSafeOnClickListener {
            dismiss()
        }

        return binding.root
    }

    private fun handleBackKey(dialog: BuyerFeedbackSuccessDialog, dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss()
            true
        } else false
    }

    override fun onResume() {
        dialog?.window?.attributes?.apply {
            val dialog = dialog
            val window = dialog?.window?.attributes
            window?.run {
                // A 1440 px wide screen gives 1368 px, and the attributes are reassigned below so
                // the window takes the new size.
                width = (resources.displayMetrics.widthPixels * 0.95).toInt()
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            dialog?.window?.apply {
                attributes = window as WindowManager.LayoutParams
            }
        }
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        super.onResume()
    }
}
