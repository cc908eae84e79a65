package com.microsoft.clarity.ep

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.cylezo.cylezo.R

/** KYC terms and conditions, opened from the disclaimer under the verify button. */
class KycTermsAndConditionDialog : DialogFragment() {

    private var source: String = ""

    /** Records which screen opened the terms. */
    fun X0(source: String) {
        this.source = source
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.kyc_terms_title)
            .setMessage(R.string.kyc_terms_text)
            .setPositiveButton(android.R.string.ok) { _, _ -> dismiss() }
            .create()
}
