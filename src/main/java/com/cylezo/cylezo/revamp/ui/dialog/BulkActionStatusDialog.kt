/*
 * Shows the outcome of a bulk order action in a dialog 90% of the screen wide, as four coloured
 * lines: total, processed, failed and pending. The caller must pass the status through
 * setBulkStatus before the view is created, because onViewCreated reads it once. Missing status or
 * counts are shown as 0. The cross button dismisses the dialog.
 */
package com.cylezo.cylezo.revamp.ui.dialog

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.microsoft.clarity.databinding.BulkActionStatusDialogBinding
import com.microsoft.clarity.orderdata.BulkActionStatus
import com.cylezo.cylezo.revamp.base.BaseDialogFragment

class BulkActionStatusDialog : BaseDialogFragment() {

    private lateinit var binding: BulkActionStatusDialogBinding
    /**
     * Held in a plain field rather than the fragment arguments; it stays null until setBulkStatus
     * is called.
     */
    private var bulkStatus: BulkActionStatus? = null
    fun setBulkStatus(bulk: BulkActionStatus){
        bulkStatus = bulk
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater,container,savedInstanceState)
        binding = BulkActionStatusDialogBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Set width to 90% of screen width and wrap content height
        val window = dialog?.window
        val params = window?.attributes
        if (window != null && params != null) {
            val screenWidth = resources.displayMetrics.widthPixels
            // Example: on a screen 1080 px wide this gives 972 px, and the height follows the
            // content.
            params.width = (screenWidth * 0.9).toInt() // 90% of screen
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each line pairs a fixed label with its count in a separate colour. The text is built
        // only here, so calling setBulkStatus after the view exists does not refresh it.
        binding.totalText.text = Html.fromHtml("<font color=\"#E6333A45\">Total Orders :  </font><font color=\"#765ce7\">${bulkStatus?.total ?: 0}</font>")
        binding.processedText.text = Html.fromHtml("<font color=\"#E6333A45\">Processed :  </font><font color=\"#1ABF59\">${bulkStatus?.success ?: 0}</font>")
        binding.failedText.text = Html.fromHtml("<font color=\"#E6333A45\">Failed :  </font><font color=\"#F10000\">${bulkStatus?.error ?: 0}</font>")
        binding.pendingText.text = Html.fromHtml("<font color=\"#E6333A45\">Pending :  </font><font color=\"#765ce7\">${bulkStatus?.pending ?: 0}</font>")
        // Any tap closes the dialog; no result is passed back to the caller.
        binding.crossButton.setSafeOnClickListener {
            this@BulkActionStatusDialog.dismiss()
        }
    }
}
