package com.cylezo.cylezo.revamp.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.cylezo.cylezo.databinding.AppUpdateDialogBinding
import com.microsoft.clarity.screen.ScreenUtils
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.base.BaseDialogFragment
import com.cylezo.cylezo.revamp.utility.ViewUtils

/**
 * Build it through newInstance so the close-button flag is in the arguments.
 */
class AppUpdateDialog : BaseDialogFragment() {

    companion object AppUpdateDialogFactory {
        /**
         * showCloseButton true gives the dismissible soft-update screen; false gives the forced
         * one with no close button.
         */
        fun newInstance(showCloseButton: Boolean): AppUpdateDialog {
            val dialog = AppUpdateDialog()
            val args = Bundle()

            // The key must match the one read in onViewCreated.
            args.putBoolean("SHOW_CLOSE_BUTTON", showCloseButton)

            dialog.setArguments(args)
            return dialog
        }
    }

    private lateinit var binding: AppUpdateDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AppUpdateDialogBinding.inflate(inflater, container,false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // The size is set in onResume because the dialog window exists only after the dialog is
        // created.
        val window: Window? = this@AppUpdateDialog.dialog?.window
        val params: WindowManager.LayoutParams? = window?.attributes

        if (window != null && params != null) {
            // A transparent background lets the layout draw its own shape in place of the default
            // dialog frame.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The window fills the whole screen so nothing behind it can be reached.
            params.width =  ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = params
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments give null, which is treated as a forced update.
        val getShowCloseButtonValue = arguments?.getBoolean("SHOW_CLOSE_BUTTON")

        if (getShowCloseButtonValue == true) {
            /**
             * Show close button
             */
            binding.title.text = resources.getString(R.string.soft_update)
            ViewUtils.show(binding.closeDialog)
            binding.closeDialog.setOnClickListener {
                this@AppUpdateDialog.dismiss()
            }
        } else {
            /**
             * Do not show close button
             */
            binding.title.text = resources.getString(R.string.force_update)
            // With no close button, the store button is the only action offered.
            ViewUtils.hideView(binding.closeDialog)
        }

        //listeners
        binding.btYes.setSafeOnClickListener {
            ScreenUtils.openAppStore(requireContext())
        }
    }
}
