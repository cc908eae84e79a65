/*
 * Shows a bottom sheet saying an address can't be served, with a title chosen by the pickup flag
 * and a message read from sharedPreferencesHelper. create stores the flag in the companion and
 * returns a new dialog, and onCreateView reads it, so create must run before the view is built.
 * onViewCreated wires binding.h, which either just closes or starts a new MainActivity task
 * depending on BuildFlags.a, and caps the sheet at 85% of the display height.
 */
package com.cylezo.cylezo.revamp.ui.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.microsoft.clarity.tn.DialogLocationNotServiceableBinding
import com.microsoft.clarity.xp.BuildFlags
import com.microsoft.clarity.xp.HyperLocalModeHelper
import com.cylezo.cylezo.R
import com.cylezo.cylezo.activity.MainActivity

class LocationNotServiceableDialog : LocationNotServiceableDialogBase() {
    companion object Factory {

        // null shows the generic title, true the pickup title, false the delivery title
        private var pickupFlag: Boolean? = null

        fun create(pickup: Boolean?): LocationNotServiceableDialog  {
            pickupFlag = pickup
            return LocationNotServiceableDialog()
        }
    }

    private lateinit var binding: DialogLocationNotServiceableBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, for the transparent bottom sheet
        // theme to apply.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTransparentBgTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The key is used exactly as spelled, and the generic Delhi NCR description resource is
        // passed as the fallback value.
        val error_message = sharedPreferencesHelper.getString("serviceablity_erro_message",getString(R.string.address_not_serviceable_desc_generic_delhincr))
        binding = DialogLocationNotServiceableBinding.c(LayoutInflater.from(context), container, false)
        binding.e.setText(error_message)
        binding.c.setOnClickListener { dismiss() }
        when(pickupFlag){
            null -> binding.g.text = getString(R.string.address_not_serviceable_title_generic)
            true -> binding.g.text = getString(R.string.address_not_serviceable_title,"Pickup")
            false -> binding.g.text = getString(R.string.address_not_serviceable_title,"Delivery")
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.h.setText(if (BuildFlags.a) R.string.txt_close else R.string.go_to_all_india_shipping)
        binding.h.setSafeOnClickListener {
            dismiss()
            // With BuildFlags.a true the click ends after dismissing, matching the close label set
            // above.
            if(BuildFlags.a) return@setSafeOnClickListener
            HyperLocalModeHelper.k(sharedPreferencesHelper, false)
            // The fixed URI travels as the intent data of a new MainActivity task; the cast
            // requires the host activity to be a MainActivity and throws ClassCastException
            // otherwise.
            val intent = Intent(requireContext(), MainActivity::class.java)
            intent.data = Uri.parse("https://app.parcelhub.example/create-shipment")
            (requireActivity() as MainActivity).startActivityNewTaskAndFinish(intent)
        }

        val dialog = dialog as BottomSheetDialog?
        val bottomSheet: FrameLayout? =
            dialog?.findViewById(R.id.design_bottom_sheet)
        // The cast throws if design_bottom_sheet is not found, so this needs the dialog to be a
        // BottomSheetDialog with that standard frame.
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet as FrameLayout)
        behavior.setMaxHeight(getMaxSheetHeight())
    }

    private fun getMaxSheetHeight(): Int {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Truncates 85% of the display height, so a 2001 px display gives 1700.85, stored as 1700.
        return (displayMetrics.heightPixels * 0.85).toInt()
    }

}
