/*
 * Shows a buyer feedback form in a dialog with a transparent background, checks its inputs on
 * submit, and passes a valid submission to a listener. Callers get an instance through create,
 * which stores the listener in the companion object, so all instances share the most recently
 * registered listener until onDestroy clears it. onCreateView wires the close button, the category
 * radio group, two text watchers and the submit button. On submit the dialog gathers the AWB,
 * category and description, shows inline errors and stops if any check fails, and otherwise tracks
 * the event, dismisses and calls the listener. onResume sizes the window each time the dialog
 * resumes.
 */
package com.cylezo.cylezo.revamp.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import com.microsoft.clarity.tn.DialogBuyerFeedbackBinding
import com.microsoft.clarity.xp.ViewHelper
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.base.BaseDialogFragment
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.trackBuyerFeedbackSubmitted

class BuyerFeedbackDialog : BaseDialogFragment() {

    companion object Factory {

        /**
         * Lives in the companion rather than the instance, so a later create call replaces the
         * listener for every instance.
         */
        private var listener: FeedbackListener? = null

        /**
         * Returns a new dialog with no arguments; the only state passed on is the listener stored
         * above.
         */
        fun create(listener: FeedbackListener): BuyerFeedbackDialog {
            val fragment = BuyerFeedbackDialog()
            this.listener = listener
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Sends key events to handleBackKey so that Back closes the dialog.
        dialog.setOnKeyListener { dialog, keyCode, event -> handleBackKey(this, dialog, keyCode, event) }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DialogBuyerFeedbackBinding.c(inflater, container, false)

        binding.i.setSafeOnClickListener {
            dismiss()
        }

        // Choosing any category hides the category error that submit shows.
        binding.g.setOnCheckedChangeListener { group, checkedId ->
            onCategoryChecked(binding, group, checkedId)
        }

        // Typing in the description clears the error styling set by submit, and the AWB watcher
        // upper-cases that field as the user types.
        binding.l.addTextChangedListener(IssueDescriptionWatcher(binding, this))
        binding.c.etBordered?.addTextChangedListener(AwbUppercaseWatcher(binding))

        binding.q.setSafeOnClickListener {
            val awb = ViewHelper.z(binding.c.etBordered)
            // The first checked of e, o and n wins, in that order; if none is checked the category
            // is empty and fails the blank check below.
            val category = when {
                binding.e.isChecked -> binding.e.text.toString()
                binding.o.isChecked -> binding.o.text.toString()
                binding.n.isChecked -> binding.n.text.toString()
                else -> ""
            }
            val description = binding.l.text.toString()

            // Every check runs before the early return, so all failing fields show their errors
            // together; the description checks exclude one another and each sets the text of k.
            var hasError = false

            if (category.isBlank()) {
                binding.f.text = getString(R.string.select_issue_category)
                ViewUtils.show(binding.f)
                hasError = true
            }
            if (description.isBlank()) {
                context?.let {
                    binding.l.background = ContextCompat.getDrawable(it, R.drawable.share_feedback_container_err_bg)
                    binding.l.setHintTextColor(ContextCompat.getColor(it, R.color.feedback_hint_err_color))
                }
                binding.k.text = getString(R.string.feedback_empty_check)
                ViewUtils.show(binding.k)
                hasError = true
            }
            // Length counts spaces and the text is not trimmed: "ab" gets the minimum message, "
            // ab  " (6 characters) passes, and 31 characters hit the maximum check below, so
            // accepted lengths are 5 to 30.
            if (description.isNotBlank() && description.length < 5) {
                context?.let {
                    binding.l.background = ContextCompat.getDrawable(it, R.drawable.share_feedback_container_err_bg)
                    binding.l.setHintTextColor(ContextCompat.getColor(it, R.color.feedback_hint_err_color))
                }
                binding.k.text = getString(R.string.feedback_min_check)
                ViewUtils.show(binding.k)
                hasError = true
            }
            if (description.isNotBlank() && description.length > 30) {
                context?.let {
                    binding.l.background = ContextCompat.getDrawable(it, R.drawable.share_feedback_container_err_bg)
                    binding.l.setHintTextColor(ContextCompat.getColor(it, R.color.feedback_hint_err_color))
                }
                binding.k.text = getString(R.string.feedback_max_check)
                ViewUtils.show(binding.k)
                hasError = true
            }

            if (hasError) return@setSafeOnClickListener

            // Tracking is skipped when there is no context, but dismissal and the callback still
            // happen; the dialog dismisses before the listener is told.
            context?.let { trackBuyerFeedbackSubmitted(it, awb, category, description) }
            dismiss()
            listener?.onFeedbackSubmitted(awb, category, description)
        }

        return binding.root
    }

    /**
     * Consumes only the Back key and returns false for any other key so default handling
     * continues.
     */
    private fun handleBackKey(dialog: BuyerFeedbackDialog, dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss()
            true
        } else false
    }

    class IssueDescriptionWatcher(private val binding: DialogBuyerFeedbackBinding, private val dialog: BuyerFeedbackDialog) :
        TextWatcher {

        /**
         * Returns early when ViewHelper.E on l is true; otherwise it restores the normal
         * background and hint colour and hides k, undoing the error state set by submit.
         */
        override fun afterTextChanged(p0: Editable?) {
            if (ViewHelper.E(binding.l)) return
            else {
                dialog.context?.let {
                    binding.l.background = ContextCompat.getDrawable(it, R.drawable.share_feedback_container_bg)
                    binding.l.setHintTextColor(ContextCompat.getColor(it, R.color.feedback_hint_color))
                }
                ViewUtils.hide(binding.k)
            }
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
    }

    class AwbUppercaseWatcher(private val binding: DialogBuyerFeedbackBinding) : TextWatcher {

        override fun afterTextChanged(p0: Editable?) {
            if (ViewHelper.E(binding.c.etBordered)) return
            // Guards against re-entry while the text is replaced below
            if (ViewUtils.hasMarker(binding.c)) return

            // The marker stays set through setText so the nested call returns at once, and it is
            // removed afterwards so the next edit is handled.
            ViewUtils.addMarker(binding.c)

            val upper = ViewHelper.z(binding.c.etBordered).uppercase()
            binding.c.etBordered?.setText(upper)
            // Puts the cursor after the last character so typing continues at the end of the
            // replaced text.
            binding.c.etBordered?.setSelection(ViewHelper.z(binding.c.etBordered).length)

            ViewUtils.removeMarker(binding.c)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    private fun onCategoryChecked(
        binding: DialogBuyerFeedbackBinding,
        group: RadioGroup,
        checkId: Int
    ) {
        ViewUtils.hide(binding.f)
    }

    override fun onResume() {
        dialog?.window?.attributes?.apply {
            val dialog = dialog
            val window = dialog?.window?.attributes
            window?.run {
                // Width is 95% of the screen width, so a 1080 px screen gives 1026 px, and the
                // height follows the content.
                width = (resources.displayMetrics.widthPixels * 0.95).toInt()
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            dialog?.window?.apply {
                attributes = window as WindowManager.LayoutParams
            }
        }
        // Lets both Back and a tap outside the dialog cancel it.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Keeps the listener through a configuration change so the recreated dialog can still
        // report, and releases it on any other destroy.
        if (activity?.isChangingConfigurations != true) listener = null
    }

    /**
     * Implemented by the caller of create, it receives the AWB text, the label of the checked
     * category and the description exactly as typed.
     */
    interface FeedbackListener {
        fun onFeedbackSubmitted(awb: String, category: String, description: String)
    }
}
