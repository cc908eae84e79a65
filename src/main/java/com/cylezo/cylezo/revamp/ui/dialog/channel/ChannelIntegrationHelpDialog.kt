package com.cylezo.cylezo.revamp.ui.dialog.channel

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.microsoft.clarity.tn.DialogChannelIntegrationHelpBinding
import com.cylezo.cylezo.R
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.revamp.utility.openUrl

/**
 * A dialog fragment that shows the access scopes and troubleshooting help for Shopify integration.
 */
class ChannelIntegrationHelpDialog : HiltChannelIntegrationHelpDialog() {

    /**
     * Only valid between onCreateView and onDestroyView.
     */
    private var binding: DialogChannelIntegrationHelpBinding? = null

    // Accessor for non-null version of binding
    private val bd get() = binding!!

    companion object {
        /**
         * Creates a new instance of the dialog.
         */
        fun newInstance(): ChannelIntegrationHelpDialog {
            val dialog = ChannelIntegrationHelpDialog()
            return dialog
        }
    }

    /**
     * Sets up text content with styled bold spans and makes the hyperlink clickable.
     * This method modifies the text views in the dialog to include formatted text.
     */
    private fun setupTexts() = with(bd) {
        // Set bold style for "Read Access:" keyword
        val readAccessText = SpannableString(getString(R.string.read_access_inventory))
        // If the phrase is absent from the localized string, indexOf returns -1 and setSpan throws
        // because the start is negative; 12 is the length of "Read Access:".
        val readAccessStart = readAccessText.indexOf("Read Access:")
        readAccessText.setSpan(StyleSpan(Typeface.BOLD), readAccessStart, readAccessStart + 12, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        n.text = readAccessText

        // Set bold style for "Read & Write Access:" keyword
        val readWriteText = SpannableString(getString(R.string.read_amp_write_access))
        // 20 is the length of "Read & Write Access:"; a translation lacking this exact phrase
        // makes the start -1 and setSpan throws.
        val readWriteStart = readWriteText.indexOf("Read & Write Access:")
        readWriteText.setSpan(StyleSpan(Typeface.BOLD), readWriteStart, readWriteStart + 20, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        o.text = readWriteText

        // Set bold style for "Note:" keyword
        val noteText = SpannableString(getString(R.string.note_n_for_store_url_use_https_yourstorename_myshopify_com))
        // 5 is the length of "Note:"; the span covers only the first occurrence.
        val noteStart = noteText.indexOf("Note:")
        noteText.setSpan(StyleSpan(Typeface.BOLD), noteStart, noteStart + 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        m.text = noteText

        // Create a clickable span for "here" that opens the troubleshooting URL
        val troubleshootText = SpannableString(getString(R.string.shopify_integration_troubleshoot))
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // context is null once the fragment is detached, so a late tap does nothing
                // instead of crashing.
                context?.let { it.openUrl(Constants.SHOPIFY_INTEGRATION_TROUBLESHOOT_URL) }
            }
        }

        // Apply the clickable action to the "here" keyword
        val hereStart = troubleshootText.indexOf("here")
        // 4 is the length of "here"; only the first "here" in the string becomes clickable, even
        // if it appears inside another word.
        troubleshootText.setSpan(clickableSpan, hereStart, hereStart + 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        r.text = troubleshootText

        // Enable click interaction within the text view
        r.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Makes the dialog window's background transparent.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The window exists once the dialog is built; a transparent background lets the
            // layout's own shape show without the default frame.
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * Inflates the dialog layout and initializes the UI.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Initialize binding for the dialog layout
        binding = DialogChannelIntegrationHelpBinding.c(inflater, container, false)
        // Set up the text content
        setupTexts()

        // Set click listeners for closing the dialog
        bd.c.setSafeOnClickListener { dismiss() }

        return bd.root
    }

    /**
     * Clears the binding reference when the fragment's view is destroyed to avoid memory leaks.
     */
    override fun onDestroyView() {
        // The binding is released after super so views are not used once destroyed; bd throws if
        // touched after this.
        super.onDestroyView()
        binding = null
    }

    /**
     * Sizes the dialog to 90% of the screen width and 80% of its height when it resumes,
     * and lets it be cancelled by back press or a touch outside.
     */
    override fun onResume() {
        // Modify dialog window attributes to set the width to 90% and the height to 80% of the screen
        dialog?.window?.attributes?.let { params ->
            params.width = (resources.displayMetrics.widthPixels * 0.9).toInt()
            // Example: on a 1080x2400 screen the dialog is 972 by 1920 pixels.
            params.height = (resources.displayMetrics.heightPixels * 0.8).toInt()
            // Attributes are assigned back so the window applies the changed size.
            dialog?.window?.attributes = params
        }
        // Allow the dialog to be cancelled, including by touching outside it
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)

        // Call super to finish the resume process
        super.onResume()
    }
}
