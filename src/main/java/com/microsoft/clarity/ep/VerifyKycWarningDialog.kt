/*
 * Shows a KYC warning whose message depends on isInternational and routes its two buttons. "Verify
 * KYC" starts KycActivity with source as the "source" extra, then reports "verify". "Skip" reports
 * "skip". Both reports carry source as the payload. The listener comes only from N0, so without
 * that call the buttons report nothing, though Verify still opens the KYC screen.
 */
package com.microsoft.clarity.ep

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.cylezo.cylezo.activity.KycActivity
import com.microsoft.clarity.qo.OnItemActionListener

/**
 * Asks the seller to complete KYC before shipping (the international variant names the
 * documents needed for export). "Verify KYC" opens the KYC screen; "Skip" reports "skip" to the
 * listener.
 */
class VerifyKycWarningDialog : DialogFragment() {

    private var listener: OnItemActionListener? = null
    private var source = ""
    private var isInternational = false

    companion object h {
        fun a(source: String, isInternational: Boolean, flag: Boolean): VerifyKycWarningDialog = VerifyKycWarningDialog().apply {
            this.source = source
            this.isInternational = isInternational
        }

        /**
         * Shorthand for a with the flag set to false.
         */
        fun b(source: String, isInternational: Boolean): VerifyKycWarningDialog = a(source, isInternational, false)
    }

    fun N0(listener: OnItemActionListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // isInternational stays false unless a factory set it, so an instance created without a
        // factory shows the domestic message.
        val message = if (isInternational) {
            "Complete your KYC, with your IEC and export documents, to ship international orders."
        } else {
            "Complete your KYC to ship orders without interruption."
        }
        return AlertDialog.Builder(requireContext())
            .setTitle("Verify KYC")
            .setMessage(message)
            .setPositiveButton("Verify KYC") { _, _ ->
                startActivity(Intent(requireContext(), KycActivity::class.java).putExtra("source", source))
                listener?.H("verify", source)
            }
            .setNegativeButton("Skip") { _, _ -> listener?.H("skip", source) }
            .create()
    }
}
