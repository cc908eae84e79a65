/*
 * Shows a full-width, non-cancelable notice after a product is saved or updated, and reports the
 * user's choice through ProductStatusListener. create sets the listener and the saved flag on a
 * new instance, and onCreateView uses the flag to pick the message and decide whether binding.b is
 * offered. Both buttons and the back key call the listener before dismissing.
 */
package com.cylezo.cylezo.revamp.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.microsoft.clarity.tn.DialogOndcProductStatusBinding
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.base.BaseDialogFragment
import com.cylezo.cylezo.revamp.utility.ViewUtils

class OndcProductStatusDialog : BaseDialogFragment() {
    private var listener: ProductStatusListener? = null
    /**
     * Only create sets these fields. They are plain fields and are not restored, so an instance
     * rebuilt by the system through its empty constructor has no listener and behaves as saved.
     */
    private var isSaved: Boolean = true

    companion object Factory {
        fun create(dialogListener: ProductStatusListener, saved: Boolean = true) =
            OndcProductStatusDialog().apply {
            listener = dialogListener
            isSaved = saved
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Returning true consumes the back key, so the dialog closes through this path after
        // onDismiss is reported.
        dialog.setOnKeyListener { _, keyCode, _ ->
            if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                listener?.onDismiss()
                dismiss()
                true
            } else {
                false
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DialogOndcProductStatusBinding.c(inflater, container, false)

        binding.d.setSafeOnClickListener {
            listener?.onDismiss()
            dismiss()
        }

        binding.b.setSafeOnClickListener {
            listener?.onAddMore()
            dismiss()
        }

        // True shows binding.b, which triggers onAddMore, along with the saved text; false hides
        // it and shows the updated text.
        if (isSaved) {
            with(ViewUtils) { binding.b.show2() }
            binding.f.text = getString(R.string.product_saved_successfully)
        }
        else {
            with(ViewUtils) { binding.b.hideView() }
            binding.f.text = getString(R.string.product_updated_successfully)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        val params: WindowManager.LayoutParams = dialog!!.window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
        // The size is applied here because the window exists by now. Making the dialog
        // non-cancelable stops outside taps and the default back handling, which leaves back to
        // the key listener set in onCreateDialog.
        dialog?.setCancelable(false)
        super.onResume()
    }

    interface ProductStatusListener {
        fun onAddMore()
        fun onDismiss()
    }
}
