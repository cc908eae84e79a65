/*
 * Shows a small dialog with a caller message; when isIncoming is set it also reveals an extra view
 * and closes itself after two seconds. Callers build it through create, and onViewCreated reads
 * those values into the binding. onResume makes the window transparent and 95 percent of screen
 * width. The cross button or an outside touch closes it.
 */
package com.cylezo.cylezo.revamp.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.microsoft.clarity.tn.DialogCallBuyerSuccessBinding
import com.cylezo.cylezo.R

class CallBuyerSuccessDialog : HiltCallBuyerSuccessDialog() {

    /**
     * Set only through create and read once in onViewCreated, so later changes do not update a
     * dialog already shown.
     */
    private var isIncoming: Boolean = false
    private var message: String = ""

    private lateinit var binding: DialogCallBuyerSuccessBinding

    //method to dismiss if visible
    private fun dismissIfVisible() {
        // By the time the delayed call fires, the dialog may already be closed or detached. This
        // check dismisses only while it is still added and shown.
        if (isAdded && isVisible) {
            dismissAllowingStateLoss()
        }
    }

    companion object CallBuyerSuccessFactory {

        fun create(isIncoming: Boolean, message: String): CallBuyerSuccessDialog {
            val dialog = CallBuyerSuccessDialog()
            dialog.apply {
                this.isIncoming = isIncoming
                this.message = message
            }
            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DialogCallBuyerSuccessBinding.c(inflater)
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
        // Example: a 1080-pixel-wide screen gives a width of 1026 pixels, and the height follows
        // the content.
        windowAttribute?.width = (resources.displayMetrics.widthPixels * 0.95).toInt()
        dialog?.window?.setLayout(windowAttribute!!.width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isAdded) return
        binding.e.text = message
        if (isIncoming) {
            binding.f.visibility = View.VISIBLE
            binding.d.setImageResource(R.drawable.ic_incoming_call)
            // Auto dismiss after 2 seconds
            Handler(Looper.getMainLooper()).postDelayed({
                dismissIfVisible()
            }, 2000)
        } else {
            binding.f.visibility = View.GONE
            binding.d.setImageResource(R.drawable.ic_incoming_call)
        }
        binding.crossButton.setSafeOnClickListener {
            dismiss()
        }
    }

    override fun clearViews() {
        viewCache.clear()
    }

}
