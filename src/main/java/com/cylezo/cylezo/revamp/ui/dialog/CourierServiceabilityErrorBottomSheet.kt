/*
 * Shows a non-cancelable bottom sheet for a courier serviceability error, with a skip button and a
 * second button that either asks the user to update details or to go back. newInstance stores the
 * caller's listener and display options in companion fields instead of fragment arguments, and
 * initViews reads them once the view exists. Each button notifies the listener and dismisses the
 * sheet, and onDismiss then clears the listener. Because these fields are shared, the latest
 * newInstance call decides what any sheet shows.
 */
package com.cylezo.cylezo.revamp.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.microsoft.clarity.tn.BottomSheetCourierServiceabilityErrorBinding
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.utility.ViewUtils

class CourierServiceabilityErrorBottomSheet :
    HiltCourierServiceabilityErrorSheet() {

    interface Listener {
        fun onUpdateDetailsClicked()
        fun onSkipClicked()
        fun onBackClicked()
    }

    companion object {
        /**
         * Static reference to the caller; it is cleared when the sheet is dismissed.
         */
        private var listener: Listener? = null
        private var title: String? = null
        private var description: String? = null
        private var skipVisible: Boolean = true
        private var updateVisible: Boolean = true
        /**
         * Only consulted when updateVisible is false.
         */
        private var goBackEnabled: Boolean = false
        fun newInstance(
            listener: Listener,
            title: String,
            description: String,
            skipVisible: Boolean,
            updateVisible: Boolean,
            goBackEnabled: Boolean
        ): CourierServiceabilityErrorBottomSheet {
            // apply writes the companion fields, not instance state; let just returns the new
            // sheet.
            CourierServiceabilityErrorBottomSheet().apply {
                Companion.listener = listener
                Companion.title = title
                Companion.description = description
                Companion.skipVisible = skipVisible
                Companion.updateVisible = updateVisible
                Companion.goBackEnabled = goBackEnabled
            }.let {
                return it
            }
        }
    }

    private lateinit var binding: BottomSheetCourierServiceabilityErrorBinding
    private var cachedViews: MutableMap<Int, View?> = mutableMapOf()

    private fun initViews() {

        // A null or blank title falls back to the generic error string.
        binding.k.text = if (title.isNullOrBlank()) getString(R.string.error) else title
        binding.f.text = description

        if (skipVisible) {
            with(ViewUtils) { binding.h.show2() }
        } else {
            with(ViewUtils) { binding.h.hideView() }
        }

        // updateVisible takes priority; otherwise goBackEnabled decides whether the button shows
        // as go back or is hidden. For example, updateVisible false and goBackEnabled true gives a
        // go back label whose click calls onBackClicked.
        if (updateVisible) {
            binding.l.text = getString(R.string.update_details)
            with(ViewUtils) { binding.l.show2() }
        } else {
            if (goBackEnabled) {
                binding.l.text = getString(R.string.go_back)
                with(ViewUtils) { binding.l.show2() }
            } else {
                with(ViewUtils) { binding.l.hideView() }
            }
        }

        binding.h.setSafeOnClickListener {
            listener?.onSkipClicked()
            this@CourierServiceabilityErrorBottomSheet.dismiss()
        }
        binding.l.setSafeOnClickListener {
            // The button label tells which action it currently stands for
            if (binding.l.text == getString(R.string.update_details)) {
                listener?.onUpdateDetailsClicked()
            } else {
                listener?.onBackClicked()
            }
            // Dismissing triggers onDismiss, which nulls the listener, so the callback has to run
            // before this.
            this@CourierServiceabilityErrorBottomSheet.dismiss()
        }
    }

    fun clearViewCache() {
        cachedViews.clear()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The back key and outside taps cannot close the sheet, so only the two buttons dismiss
        // it.
        isCancelable = false

        binding = BottomSheetCourierServiceabilityErrorBinding.c(inflater)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here because binding is only assigned in onCreateView.
        initViews()
    }
}
