/*
 * A two-step account deletion confirmation dialog. Step one asks yes or no. Step two asks for a
 * comment that must not be blank, and hands it to the listener's onConfirm before the dialog
 * closes. The listener can only be attached through newInstance; when the view is created without
 * one, the dialog dismisses itself at once. onResume sizes the window to 95% of the screen width
 * with a transparent background, and any edit to the comment field hides its error message.
 */
package com.cylezo.cylezo.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.microsoft.clarity.config.AppConfig
import com.microsoft.clarity.databinding.DeleteAccountBinding
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.utility.ViewUtils

class DeleteAccountDialog : HiltDeleteAccountDialogBase() {
    /**
     * Receives the comment exactly as typed, untrimmed, and only after the blank check in the
     * proceed handler has passed.
     */
    interface DeleteListener {
        fun onConfirm(text: String)
    }

    /**
     * Set in onCreateView, so any view access before that point throws because the property is
     * lateinit.
     */
    private lateinit var binding: DeleteAccountBinding

    /**
     * The listener is held by this instance only; a dialog recreated by the system without
     * newInstance has no listener and closes itself.
     */
    private var deleteListener: DeleteListener? = null

    companion object {
        /**
         * The only place a listener is attached, so a dialog built any other way closes itself in
         * onViewCreated.
         */
        fun newInstance(listener: DeleteListener): DeleteAccountDialog {
            return DeleteAccountDialog().also { it.deleteListener = listener }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DeleteAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The attributes are read only to carry the computed width into setLayout. For example, a
        // 1080 px wide screen gives (1080 * 0.95).toInt() = 1026 px. This code expects the dialog
        // and its window to exist by the time onResume runs.
        val params = dialog?.window?.attributes
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        params?.width = (resources.displayMetrics.widthPixels * 0.95).toInt()
        dialog?.window?.setLayout(params?.width!!, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (deleteListener == null) {
            dismiss()
            return
        }

        // The first-step description is chosen by the AppConfig.isCylezoQuick flag.
        binding.deleteDescTv.setText(if (AppConfig.isCylezoQuick) R.string.delete_user_desc1_quick else R.string.delete_user_desc1)

        binding.crossButton.setOnClickListener {
            this@DeleteAccountDialog.dismiss()
        }

        binding.crossButton.setSafeOnClickListener {
            dismiss()
        }

        binding.noTv.setSafeOnClickListener {
            dismiss()
        }

        // Yes moves the dialog to step two and clears any error left over from an earlier attempt.
        binding.yesTv.setSafeOnClickListener {
            ViewUtils.hideView(binding.deleteStep1Group)
            ViewUtils.show2(binding.deleteStep2Group)
            ViewUtils.hideView(binding.deletionCommentErrorTv)
        }

        // Any edit hides the error, so the error shows only until the user types again.
        binding.deletionCommentEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                ViewUtils.hideView(binding.deletionCommentErrorTv)
            }
        })

        binding.proceedBtn.setSafeOnClickListener {
            val type = binding.deletionCommentEt.text.toString()
            // isBlank rejects empty or whitespace-only input such as "   ". Text like "ok " passes
            // and is sent with its trailing space.
            if (type.isBlank()) {
                ViewUtils.show2(binding.deletionCommentErrorTv)
                return@setSafeOnClickListener
            }
            ViewUtils.hideView(binding.deletionCommentErrorTv)
            deleteListener?.onConfirm(type)
            dismiss()
        }

        // Each time the view is created, it starts at step one with step two hidden.
        ViewUtils.show2(binding.deleteStep1Group)
        ViewUtils.hideView(binding.deleteStep2Group)
    }
}
