/*
 * Shows a dialog, styled with FeatureDisableBottomSheetDialogTheme, that asks why one of three
 * features (chosen by FeatureType) is being turned off and reports the answer through Listener.
 * newInstance stores the listener and feature type on the companion object and fills the WhatsApp
 * and RTO reason lists. The auto-secure list comes from a remote config JSON string in onCreate.
 * Each supplied list goes through shuffleReasons. onViewCreated sets the texts and posts the
 * dropdown setup; picking a reason shows or hides the comment field, and submit validates,
 * dismisses, then calls the listener.
 */
package com.cylezo.cylezo.revamp.ui.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.microsoft.clarity.dq.AppUtilities
import com.microsoft.clarity.tn.DialogDeactivationFeatureFeedbackBinding
import com.microsoft.clarity.zo.DropdownListPopup
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.utility.ViewUtils

/**
 * State is split: reason lists and selectedReason live on the instance, while featureType and
 * listener live in the companion object and are shared by every instance.
 */
class DeactivationFeatureFeedbackDialog : HiltDeactivationFeatureFeedbackDialog() {

    /**
     * Set in onCreateView and read by every companion helper through the dialog reference, so none
     * of them may run before the view exists.
     */
    private lateinit var binding: DialogDeactivationFeatureFeedbackBinding

    /**
     * Defaults used when newInstance gets an empty list; they are refilled in place with clear and
     * addAll, never reassigned.
     */
    private val whatsappReasons = arrayListOf(
        "I don’t find this helpful",
        "I already send updates via different channel",
        "I want customised messages",
        "Issue with the Pricing",
        "Activated Mistakenly",
        "Others"

    )
    /**
     * Default auto-secure reasons, replaced in onCreate whenever the remote config JSON parses to
     * a non-null list.
     */
    private val autoSecureReasons = arrayListOf(
       "Shipping is expensive",
        "I activated it mistakenly",
        "I do not see value in it",
        "Issues with claims",
        "Others"
    )
    /**
     * Default RTO reasons; this list has no "Others" entry, so no choice from it opens the comment
     * field.
     */
    private val rtoReasons = arrayListOf(
        "Order price is high",
        "I activated mistakenly",
        "Low accuracy of RTO",
        "Too hard to understand RTO",
        "I don't see any value in it",
    )

    /**
     * Empty until a dropdown item is picked; the blank checks on submit and in
     * updateSubmitButtonStyle treat that as no reason chosen.
     */
    private var selectedReason = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL, R.style.FeatureDisableBottomSheetDialogTheme
        )
        // A recreated fragment comes from the no-arg constructor with the default lists, and
        // newInstance is not called again; restoring the saved lists keeps the order the user
        // already saw.
        savedInstanceState?.getStringArrayList("whatsapp_reasons")?.let {
            whatsappReasons.clear()
            whatsappReasons.addAll(it)
        }
        savedInstanceState?.getStringArrayList("rto_reasons")?.let {
            rtoReasons.clear()
            rtoReasons.addAll(it)
        }
        // The auto-secure list is never saved; it is re-read and re-rotated on every onCreate, so
        // its order can change after recreation.
        val autoSecureReasonsStr = firebaseRemoteConfig.getString("auto_secure_disable_reason")
        val reasons: ArrayList<String>? =
            Gson().fromJson(autoSecureReasonsStr, object : TypeToken<ArrayList<String?>?>() {}.type)
        // A null parse keeps the defaults; a parsed empty list empties autoSecureReasons, since
        // shuffleReasons returns an empty list for empty input.
        if(reasons != null){
            autoSecureReasons.clear()
            autoSecureReasons.addAll(shuffleReasons(reasons))
        }
    }

    companion object {

        /**
         * Static state: each newInstance call overwrites it for any dialog already shown, and it
         * outlives recreation while onDestroy keeps the listener.
         */
        private var featureType = FeatureType.whatsapp
        private var listener: Listener? = null
        /**
         * featureType is compared against FeatureType values, and any number other than 2 or 3
         * falls through to the WhatsApp branches everywhere.
         */
        fun newInstance(
            listener: Listener,
            featureType: Int,
            whatsappDeactivationReason: ArrayList<String>,
            rtoDeactivationReasons: ArrayList<String>
        ): DeactivationFeatureFeedbackDialog {
            val dialog = DeactivationFeatureFeedbackDialog()
            this.listener = listener
            this.featureType = featureType
            // An empty argument keeps the default list; a non-empty one is rotated by
            // shuffleReasons, which puts "Others" last.
            if(whatsappDeactivationReason.isNotEmpty()) {
                dialog.whatsappReasons.clear()
                dialog.whatsappReasons.addAll(dialog.shuffleReasons(whatsappDeactivationReason))
            }
            if(rtoDeactivationReasons.isNotEmpty()) {
                dialog.rtoReasons.clear()
                dialog.rtoReasons.addAll(dialog.shuffleReasons(rtoDeactivationReasons))
            }
            return dialog
        }

        /**
         * AppUtilities.z is only called when requestFocus succeeds and the dialog is still
         * attached to an activity.
         */
        private fun focusCommentAndShowKeyboard(dialog: DeactivationFeatureFeedbackDialog) {
            if (dialog.binding.deactivationCommentEt.requestFocus()) {
                dialog.activity?.let {
                    AppUtilities.z(
                        it,
                        dialog.binding.deactivationCommentEt
                    )
                }
            }
        }

        /**
         * Runs when the dropdown is dismissed, hiding the space that showReasonDropdown made
         * visible.
         */
        private fun restoreDummySpace(dialog: DeactivationFeatureFeedbackDialog) {
            ViewUtils.hideView(dialog.binding.dummySpace)
        }

        /**
         * Reached through binding.j.post so the width is measured after layout; that width becomes
         * minWidth and is passed to every popup, keeping popup and field equally wide.
         */
        private fun setupReasonDropdown(dialog: DeactivationFeatureFeedbackDialog) {
            val width = dialog.binding.j.width
            dialog.binding.j.minWidth = width
            dialog.binding.j.setOnClickListener {
                showReasonDropdown(dialog,width, it)
            }
        }

        /**
         * The popup is built only when animateHideThen's animation ends, after the keyboard is
         * hidden and dummySpace is shown.
         */
        private fun showReasonDropdown(
            dialog: DeactivationFeatureFeedbackDialog,
            width: Int,
            it: View?
        ) {
            dialog.hideSoftInput()
            dialog.animateHideThen {
                ViewUtils.show(dialog.binding.dummySpace)
                val context = dialog.requireContext()
                // U below must index this same list, because position refers to the list handed to
                // DropdownListPopup.
                val reasons = when(featureType) {
                    FeatureType.autoSecure -> dialog.autoSecureReasons
                    FeatureType.rtoScore -> dialog.rtoReasons
                    else -> dialog.whatsappReasons
                }
                val dropdown = DropdownListPopup(
                    context, width, reasons, object : DropdownListPopup.b {
                        override fun U(position: Int) {
                            dialog.selectedReason = when(featureType) {
                                FeatureType.autoSecure -> dialog.autoSecureReasons[position]
                                FeatureType.rtoScore -> dialog.rtoReasons[position]
                                else -> dialog.whatsappReasons[position]
                            }
                            dialog.binding.j.setText(dialog.selectedReason)
                            // "Others" shows the comment field, sets the space height to
                            // AppUtilities.b(50) and focuses the field after 500 ms; any other
                            // reason hides the field and uses AppUtilities.b(150).
                            if (dialog.isOthersSelected(dialog.selectedReason)) {
                                ViewUtils.show(dialog.binding.deactivationCommentEt)

                                val layoutParams =
                                    dialog.binding.dummySpace.layoutParams as ConstraintLayout.LayoutParams
                                layoutParams.height = AppUtilities.b(50)
                                dialog.binding.dummySpace.layoutParams = layoutParams
                                // The delay lets the layout change apply before focus is
                                // requested.
                                dialog.binding.deactivationCommentEt.postDelayed({
                                    focusCommentAndShowKeyboard(dialog)
                                }, 500)

                            } else {
                                ViewUtils.hideView(dialog.binding.deactivationCommentEt)
                                val layoutParams =
                                    dialog.binding.dummySpace.layoutParams as ConstraintLayout.LayoutParams
                                layoutParams.height = AppUtilities.b(150)
                                dialog.binding.dummySpace.layoutParams = layoutParams
                            }
                            // Clearing the text fires the TextWatcher, hiding any comment error; a
                            // comment typed before switching reasons is dropped.
                            dialog.binding.deactivationCommentEt.setText("")
                            ViewUtils.hideView(dialog.binding.deactivateReasonDropdownErrorTv)
                            // Called last so the button reflects the new selectedReason and the
                            // cleared comment.
                            dialog.updateSubmitButtonStyle()
                        }
                    }, height = ViewGroup.LayoutParams.WRAP_CONTENT
                )

                dropdown.setOnDismissListener {
                    restoreDummySpace(dialog)
                }
                dropdown.showAsDropDown(dialog.binding.j)
            }
        }

        /**
         * Plain Int constants; each lower-case getter only returns the matching constant, so
         * either spelling compares equal.
         */
        object FeatureType {
            const val WHATSAPP = 1
            const val AUTO_SECURE = 2
            const val RTO_SCORE = 3

            val autoSecure: Int
                get() {
                    return AUTO_SECURE
                }
            val rtoScore: Int
                get() {
                    return RTO_SCORE
                }
            val whatsapp: Int
                get() {
                    return WHATSAPP
                }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DialogDeactivationFeatureFeedbackBinding.inflate(inflater)
        // Back press and outside touches do not close the dialog; only the close, cancel and
        // submit buttons dismiss it.
        isCancelable = false
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Only the WhatsApp and RTO lists are saved; the auto-secure list is rebuilt in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putStringArrayList("whatsapp_reasons", whatsappReasons)
        outState.putStringArrayList("rto_reasons", rtoReasons)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is kept across a configuration change so the recreated dialog can still
        // report, and cleared on a final destroy so the companion stops holding it.
        if (activity?.isChangingConfigurations != true) {
            listener = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Title and description follow featureType; any value other than auto-secure or RTO uses
        // the WhatsApp texts.
        binding.h.text = when(featureType) {
            FeatureType.autoSecure -> getString(R.string.deactivate_auto_secure_shipment_title)
            FeatureType.rtoScore -> getString(R.string.deactivate_rto_score_title)
            else -> getString(R.string.deactivate_feature)
        }

        binding.g.text = when(featureType) {
            FeatureType.autoSecure -> getString(R.string.auto_secure_deactivate_reason_desc)
            FeatureType.rtoScore -> getString(R.string.rto_secure_deactivate_reason_desc)
            else -> getString(R.string.whatsapp_deactivate_confirmation)
        }

        // Placeholder text only; selectedReason stays empty, so submit still shows the reason
        // error.
        binding.j.setText(getString(R.string.please_select_deactivation_reason))

        val dialog = this

        binding.j.post {
            setupReasonDropdown(dialog)
        }


        binding.deactivationCommentEt.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Typing hides a shown comment error and restyles the button.
            override fun afterTextChanged(s: Editable?) {
                ViewUtils.hideView(binding.deactivationCommentErrorTv)
                updateSubmitButtonStyle()
            }
        })

        // Checks run in order: reason chosen, comment present when "Others" is chosen, comment at
        // most 200 characters; the first failure shows its error and stops.
        binding.deactivateBtn.setSafeOnClickListener {
            if(selectedReason.isBlank()){
                ViewUtils.show(binding.deactivateReasonDropdownErrorTv)
                return@setSafeOnClickListener
            }
            val comment = binding.deactivationCommentEt.text.toString()
            if(comment.isBlank() && isOthersSelected(selectedReason)){
                ViewUtils.show(binding.deactivationCommentErrorTv)
                binding.deactivationCommentErrorTv.text = getString(R.string.please_add_comment)
                return@setSafeOnClickListener
            }
            // Counts characters, not words: a 201-character comment fails, 200 passes.
            if(!comment.isBlank() && comment.length > 200){
                ViewUtils.show(binding.deactivationCommentErrorTv)
                binding.deactivationCommentErrorTv.text = getString(R.string.word_limit_exceeded)
                return@setSafeOnClickListener
            }
            // Only "Others" carries the comment: "Others" with comment "too costly" reports
            // "Others-too costly"; any other reason is reported alone.
            var reason = selectedReason
            if(isOthersSelected(selectedReason)){
                reason += "-$comment"
            }
            // Keyboard hidden and dialog dismissed before the listener is told, the same order as
            // close and cancel.
            hideSoftInput()
            dismiss()
            listener?.onReasonSelected(reason)
        }
        binding.closeDialog.setSafeOnClickListener {
            hideSoftInput()
            dismiss()
            listener?.onDismiss()
        }
        binding.cancelBtn.setSafeOnClickListener {
            hideSoftInput()
            dismiss()
            listener?.onDismiss()
        }
        updateSubmitButtonStyle()
    }

    /**
     * Mirrors the submit checks: grey text and the disable background for the three rejected
     * cases, blue and the enable background otherwise. It only styles the button and does not
     * block clicks; context?.let skips styling once detached.
     */
    private fun updateSubmitButtonStyle() {
        context?.let { ctx ->
            when {
                selectedReason.isBlank() -> {
                    binding.deactivateBtn.setTextColor(ContextCompat.getColor(ctx, R.color.grey_600))
                    binding.deactivateBtn.background = ContextCompat.getDrawable(ctx, R.drawable.deactivate_whatsapp_disable_bg)
                }
                else -> {
                    val comment = binding.deactivationCommentEt.text.toString()
                    when {
                        comment.isBlank() && isOthersSelected(selectedReason) -> {
                            binding.deactivateBtn.setTextColor(ContextCompat.getColor(ctx, R.color.grey_600))
                            binding.deactivateBtn.background = ContextCompat.getDrawable(ctx, R.drawable.deactivate_whatsapp_disable_bg)
                        }
                        comment.isNotBlank() && comment.length > 200 -> {
                            binding.deactivateBtn.setTextColor(ContextCompat.getColor(ctx, R.color.grey_600))
                            binding.deactivateBtn.background = 
                                ContextCompat.getDrawable(ctx, R.drawable.deactivate_whatsapp_disable_bg)
                        }
                        else -> {
                            binding.deactivateBtn.setTextColor(ContextCompat.getColor(ctx, R.color.cod_remittance_blue))
                            binding.deactivateBtn.background =
                                ContextCompat.getDrawable(ctx, R.drawable.deactivate_whatsapp_enable_bg)
                        }
                    }
                }
            }
        }
    }

    /**
     * Slides dummySpace down by its own height over 100 ms and runs action from onAnimationEnd;
     * alpha 1 keeps it opaque.
     */
    private fun animateHideThen(action: () -> Unit) {
        binding.dummySpace.animate()
            .translationY(binding.dummySpace.height.toFloat())
            .alpha(1f)
            .setDuration(100)
            .setListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationStart(animation: android.animation.Animator) {}
                override fun onAnimationRepeat(animation: android.animation.Animator) {}
                override fun onAnimationCancel(animation: android.animation.Animator) {}
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    action()
                }
            })

    }

    /**
     * Uses binding.j's window token, which belongs to the dialog window, to close the keyboard.
     */
    private fun hideSoftInput() {
        val context = binding.j.context
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.j.windowToken, 0)
    }

    /**
     * Case-insensitive, so "others" or "OTHERS" in a supplied list also opens the comment field.
     */
    private fun isOthersSelected(reason: String): Boolean {
        return reason.equals("Others", ignoreCase = true)
    }

    /**
     * onReasonSelected receives the final reason string after submit; onDismiss follows close and
     * cancel.
     */
    interface Listener{
        fun onReasonSelected(reason: String)
        fun onDismiss()
    }

    /**
     * The result is source rotated to a random start and read forwards or backwards with
     * wraparound. Example: [A, B, Others, C] from index 2 forwards gives Others, C, A, B, then C,
     * A, B, Others after the move.
     */
    private fun shuffleReasons(source: ArrayList<String>): ArrayList<String> {
        val result = ArrayList<String>()
        val length = source.size
        // Walk the list from a random start in a random direction, wrapping around
        var index = (Math.random() * length).toInt()
        val direction = Math.random() > 0.5

        // Stops after exactly length items, each index visited once; an empty source skips the
        // loop and returns empty.
        while (result.size != length) {
            result.add(source[index])
            index = if (direction) index + 1 else index - 1
            if (index >= length) {
                index = 0
            } else if (index < 0) {
                index = length - 1
            }
        }

        // Move "Others" to the end
        var onlyKeepOthers = false
        // Only the first match is moved, and it is re-added as "Others" whatever its original
        // casing; break stops iteration right after the removal.
        for ((i, item) in result.withIndex()) {
            if (item.equals("Others", ignoreCase = true)) {
                result.removeAt(i)
                onlyKeepOthers = true
                break
            }
        }
        if (onlyKeepOthers) {
            result.add("Others")
        }
        return result
    }
}
