/*
 * Shows a dialog that the host sets up through bindListener with a position and a callback.
 * Clicking either of two bound views closes the dialog. Only the second view then reports the
 * stored position to the callback. On each resume, the window gets a transparent background and a
 * width of 95% of the screen, with wrapping height.
 */
package com.cylezo.cylezo.revamp.ui.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.microsoft.clarity.tn.DialogUpdateLocationBinding
import com.cylezo.cylezo.revamp.base.BaseDialogFragment

class UpdateLocationDialog : BaseDialogFragment() {
    val viewCache120 = mutableMapOf<Int, View>()
    private lateinit var binding: DialogUpdateLocationBinding
    /**
     * -1 marks no bound position, so onConfirm receives -1 if bindListener was never called.
     */
    private var position: Int = -1
    private var listener: ActionListener? = null

    fun bindListener(
        position: Int,
        listener: ActionListener
    ) {
        this.position = position
        this.listener = listener
    }

    override fun clearViews() {
        viewCache120.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DialogUpdateLocationBinding.c(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Empties viewCache120 whenever the view is torn down.
        clearViews()
    }

    override fun onResume() {
        super.onResume()
        val windowAttr = dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }?.attributes
        // For example, a 1080-pixel-wide display gives int(1026.0) = 1026 pixels.
        windowAttr?.width = (resources.displayMetrics.widthPixels * 0.95).toInt()
        // The !! throws if the dialog or its window is null at resume.
        dialog?.window?.setLayout(windowAttr?.width!!, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.c.setSafeOnClickListener {
            dismiss()
        }
        binding.e.setSafeOnClickListener {
            // With no listener bound, the dialog just closes and reports nothing.
            dismiss()
            listener?.onConfirm(position)
        }
    }

    interface ActionListener {
        fun onConfirm(position: Int)
    }
}
