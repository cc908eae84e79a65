package com.microsoft.clarity.vn

import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.microsoft.clarity.validation.InputValidator

/**
 * Asks for the friend's mobile number ("sms") or e-mail address ("email") to send the referral
 * code to. An invalid entry keeps the dialog open with an error on the field.
 */
class SendReferralCodeDialog : DialogFragment() {

    /** Dialog outcome. */
    interface b {
        /** Cancelled. */
        fun a()

        /** Closed without a choice. */
        fun b()

        /** Send the code by [type] to [mobile] or [email] (the other one empty). */
        fun c(type: String, mobile: String, email: String)
    }

    private var listener: b? = null
    private var type: String = "sms"

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val isSms = type == "sms"
        val field = EditText(requireContext()).apply {
            hint = if (isSms) "Mobile number" else "E-mail address"
            inputType = if (isSms) InputType.TYPE_CLASS_PHONE else InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_CLASS_TEXT
        }
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(if (isSms) "Send referral code by SMS" else "Send referral code by e-mail")
            .setView(field)
            .setPositiveButton("Send", null)
            .setNegativeButton(android.R.string.cancel) { _, _ -> listener?.a() }
            .create()
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                val value = field.text.toString().trim()
                val valid = if (isSms) InputValidator.isValidPhone(value) else InputValidator.isValidEmail(value)
                if (!valid) {
                    field.error = if (isSms) "Enter a valid mobile number" else "Enter a valid e-mail address"
                } else if (isSms) {
                    listener?.c(type, value, "")
                } else {
                    listener?.c(type, "", value)
                }
            }
        }
        return dialog
    }

    override fun onCancel(dialog: android.content.DialogInterface) {
        super.onCancel(dialog)
        listener?.b()
    }

    companion object {
        fun a(listener: b, type: String): SendReferralCodeDialog = SendReferralCodeDialog().apply {
            this.listener = listener
            this.type = type
        }
    }
}
