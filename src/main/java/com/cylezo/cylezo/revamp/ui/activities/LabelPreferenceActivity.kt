/*
 * Lets the user choose a shipping label format and which fields appear on it, saves the choice,
 * and opens a preview image that matches it. onCreate wires the checkbox listeners and then calls
 * fetchSettings. When settings arrive, the checkboxes are filled, the saved values are kept in
 * settingsResponse as the baseline, and loadPreviewData fills previewList. Every checkbox change
 * calls updateSaveButtonState, which compares the screen with that baseline. saveSettings sends
 * the screen state and, on success, copies it back into the baseline; openPreview builds a format
 * name from the checkboxes and looks it up in previewList.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.microsoft.clarity.jo.LabelPreviewRequest
import com.microsoft.clarity.ko.PreviewItem
import com.microsoft.clarity.ko.PreviewResponse
import com.microsoft.clarity.tn.ActivityLabelPreferenceBinding
import com.microsoft.clarity.utils.ChartColors
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.api.request.SettingRequest
import com.cylezo.cylezo.api.response.CompanySettingsResponse
import com.cylezo.cylezo.api.response.SettingResponse
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.viewmodels.SettingsViewModel

class LabelPreferenceActivity :  LabelPreferenceActivityBase() {
    /**
     * Assigned in onCreate before any listener or helper runs; every method here reads the
     * checkboxes through it.
     */
    private lateinit var binding: ActivityLabelPreferenceBinding
    private val settingsViewModel : SettingsViewModel by viewModels()
    /**
     * Filled only by a successful preview response in handlePreviewResult and read by openPreview;
     * while it is empty, openPreview shows a toast and opens nothing.
     */
    private var previewList = arrayListOf<PreviewItem>()
    /**
     * Baseline of the saved settings, set from the fetch response and updated after a successful
     * save; while it is null, updateSaveButtonState never enables saving.
     */
    private var settingsResponse: SettingResponse? = null
    /**
     * Preview format names: a base size ("4.5x6.25", "4.3x6.25", "4x6", "4x6-thermal") plus an
     * optional "-...-hidden" suffix, the same shape openPreview builds before matching preview
     * names.
     */
    private var labelTypes = arrayListOf(
        "4.5x6.25",
        "4.3x6.25-product-hidden",
        "4.5x6.25-address-and-number-hidden",
        "4.5x6.25-address-hidden",
        "4.5x6.25-address-number-and-cod-value-hidden",
        "4.5x6.25-address-number-cod-and-product-hidden",
        "4.5x6.25-number-hidden",
        "4.5x6.25-order-value-hidden",
        "4x6",
        "4x6-address-hidden",
        "4x6-cod-address-number-and-product-hidden",
        "4x6-cod-hidden",
        "4x6-number-address-and-cod-hidden",
        "4x6-number-and-cod-hidden",
        "4x6-number-hidden",
        "4x6-product-hidden",
        "4x6-thermal",
        "4x6-thermal-address-hidden",
        "4x6-thermal-cod-address-number-and-product-hidden",
        "4x6-thermal-cod-address-number-hidden",
        "4x6-thermal-cod-value-and-address-hidden",
        "4x6-thermal-cod-value-hidden",
        "4x6-thermal-number-hidden",
        "4x6-thermal-product-hidden"
    )

    private fun updateSaveButtonState() {
        // The three label-type boxes act as one radio group, so saving needs exactly one of them
        // checked.
        val isAnyOptionOneSelected =
            binding.checkbox4x625.isChecked ||
                    binding.checkbox4x6.isChecked ||
                    binding.checkbox4x6Thermal.isChecked

        // Each term is true only when settingsResponse is non-null, because null compared with 0
        // or true is false. The label type counts as changed when the saved type's box is no
        // longer checked. For example, with saved type 1, checking the 4.5x6.25 box clears the 4x6
        // box, so the second term becomes true. Each boolean flag counts as changed when its box
        // differs from the saved value in either direction.
        val isSettingsChanged =
            (settingsResponse?.labelGenerateType == 0 && !binding.checkbox4x625.isChecked) ||
                    (settingsResponse?.labelGenerateType == 1 && !binding.checkbox4x6.isChecked) ||
                    (settingsResponse?.labelGenerateType == 2 && !binding.checkbox4x6Thermal.isChecked) ||
                    (settingsResponse?.displayPriceOnLabel == true && !binding.checkboxPrice.isChecked) ||
                    (settingsResponse?.displayNumberOnLabel == true && !binding.checkboxNumber.isChecked) ||
                    (settingsResponse?.displayAddressOnLabel == true && !binding.checkboxAddress.isChecked) ||
                    (settingsResponse?.hideProductNameOnLabel == true && !binding.checkboxProductName.isChecked) ||
                    (settingsResponse?.hideProductSkuOnLabel == true && !binding.checkboxProductSku.isChecked) ||
                    (settingsResponse?.hideConsigneeContactNumberInLabel == true && !binding.checkboxContact.isChecked) ||
                    (settingsResponse?.displaySupportDetailOnLabel == true && !binding.checkboxSupport.isChecked) ||
                    (settingsResponse?.displayPriceOnLabel == false && binding.checkboxPrice.isChecked) ||
                    (settingsResponse?.displayNumberOnLabel == false && binding.checkboxNumber.isChecked) ||
                    (settingsResponse?.displayAddressOnLabel == false && binding.checkboxAddress.isChecked) ||
                    (settingsResponse?.hideProductNameOnLabel == false && binding.checkboxProductName.isChecked) ||
                    (settingsResponse?.hideProductSkuOnLabel == false && binding.checkboxProductSku.isChecked) ||
                    (settingsResponse?.hideConsigneeContactNumberInLabel == false && binding.checkboxContact.isChecked) ||
                    (settingsResponse?.displaySupportDetailOnLabel == false && binding.checkboxSupport.isChecked)

        binding.saveButton.isEnabled = isAnyOptionOneSelected && isSettingsChanged
    }


    private fun loadPreviewData() {
        // The request goes through updateTaxSettings with an empty LabelPreviewRequest, and each
        // emitted Resource is handled by handlePreviewResult for as long as this activity is
        // alive.
        settingsViewModel.updateTaxSettings(LabelPreviewRequest()).observe(this) { result ->
            handlePreviewResult(result)
        }
    }

    /**
     * Handles the preview LiveData: shows a progress message while loading, and on success
     * replaces previewList only when the body is a PreviewResponse whose status is true.
     */
    private fun handlePreviewResult(result: Resource<*>) {
        when (result.status) {
            Resource.Status.LOADING -> {
                showProgressMessageWithFlag("Getting Preview...", false)
            }
            Resource.Status.ERROR, Resource.Status.FAILURE -> {
                dismissProgress()
                Toast.makeText(this, "${result.error?.errorMessage}", Toast.LENGTH_LONG).show()
            }
            Resource.Status.SUCCESS -> {
                dismissProgress()
                val labelData = result.extra
                if (labelData is PreviewResponse && labelData.status) {
                    // Clearing first keeps repeated successful emissions from adding duplicate
                    // entries.
                    previewList.clear()
                    previewList.addAll(labelData.data)
                } else {
                    // Uses the server's error message when one is present and falls back to a
                    // fixed text otherwise; a non-PreviewResponse body also takes the fallback.
                    val error = (result.extra as? PreviewResponse)?.error?.message ?: ""
                    Toast.makeText(this,
                        if (error.isEmpty()) "Failed to fetch preview data" else error,
                        Toast.LENGTH_LONG).show()
                }
            }
            else -> {}
        }
    }


    private fun fetchSettings() {
        // The progress message is shown here rather than in the LOADING branch of
        // handleSettingsResult, which does nothing.
        showProgressMessageWithFlag("Fetching your settings...", false)
        settingsViewModel.fetchSubscriptionStatus().observe(this) { result ->
            handleSettingsResult(result)
        }
    }


    /**
     * On success, fills the checkboxes from the saved settings and starts the preview fetch. Any
     * other status besides LOADING, ERROR and FAILURE only dismisses the progress message.
     */
    private fun handleSettingsResult(result: Resource<*>) {
        when (result.status) {
            Resource.Status.LOADING -> {}
            Resource.Status.ERROR, Resource.Status.FAILURE -> {
                dismissProgress()
                Toast.makeText(this, "Unable to fetch your settings", Toast.LENGTH_SHORT).show()
            }
            Resource.Status.SUCCESS -> {
                dismissProgress()
                // The preview fetch starts only after settings arrive, and it runs even if filling
                // the checkboxes below throws.
                loadPreviewData()
                Log.d("LabelPreferenceActivity", "inside onresponse of get settings hit")
                // Any exception while reading the response or filling the views shows the same
                // toast as a failed fetch.
                try {
                    (result.extra as? CompanySettingsResponse)?.let { settings ->
                        settingsResponse = settings.data
                        // The baseline is assigned before any box is changed, so the listeners
                        // fired by these assignments compare against the new baseline. A type
                        // other than 0, 1 or 2 leaves all three type boxes unchanged.
                        when (settings.data?.labelGenerateType) {
                            0 -> binding.checkbox4x625.isChecked = true
                            1 -> binding.checkbox4x6.isChecked = true
                            2 -> binding.checkbox4x6Thermal.isChecked = true
                        }

                        // settings.data can be null here, so each flag falls back to false and its
                        // box is cleared.
                        with(settings.data) {
                            binding.checkboxPrice.isChecked = this?.displayPriceOnLabel == true
                            binding.checkboxNumber.isChecked = this?.displayNumberOnLabel == true
                            binding.checkboxAddress.isChecked = this?.displayAddressOnLabel == true
                            // The name, SKU and contact boxes mean "hide", so a checked box stores
                            // true for the hide flag.
                            binding.checkboxProductName.isChecked = this?.hideProductNameOnLabel == true
                            binding.checkboxProductSku.isChecked = this?.hideProductSkuOnLabel == true
                            binding.checkboxContact.isChecked = this?.hideConsigneeContactNumberInLabel == true
                            binding.checkboxSupport.isChecked = this?.displaySupportDetailOnLabel == true

                            // A null supportDetail leaves the support description unchanged. A
                            // detail with a non-zero contact and a non-empty email shows both in a
                            // note with a colored prefix. Otherwise the empty-state text is shown
                            // with a clickable link.
                            this?.supportDetail?.let { detail ->
                                detail.takeIf {
                                    (it.supportContact != 0L) && !it.supportEmail.isNullOrEmpty()
                                }?.let {
                                    // let returns the formatted string, which is never null, so
                                    // the elvis branch runs only when takeIf rejected the detail.
                                    getString(
                                        R.string.txt_description_display_support_number,
                                        it.supportContact.toString(),
                                        it.supportEmail
                                    ).also { str -> binding.displaySupportDetailsDesc.setColoredNote(str) }
                                } ?: getString(R.string.txt_description_display_support_number_when_empty)
                                    .also { binding.displaySupportDetailsDesc.setSupportNote(it) }
                            }
                        }
                    }
                } catch (e: Exception) {
                    Log.d("LabelPreferenceActivity", "inside on response catch block exception = ${e.message}")
                    Toast.makeText(this, "Unable to fetch your settings", Toast.LENGTH_SHORT).show()
                }
            }
            else -> dismissProgress()
        }
    }

    /**
     * Each note begins with "Note:", which setColoredNote bolds and colors.
     */
    private fun setupNoteTexts() {
        binding.labelNoteTv.setColoredNote("Note: The 4 x 6 label will be set for all courier partners except Bluedart.")
        binding.displayOrderInCodPrepaidLabelDesc.setColoredNote("Note: For couriers Fedex, Bluedart, Delhivery, Wow, DotZot, Professional, Gati and Shadowfax Order value for COD shipments will be displayed even if this setting is disabled.")
        binding.displayMobileNoDesc.setColoredNote("Note: For couriers Fedex, Ekart and Bluedart Shipper's Mobile No. will be displayed even if this setting is disabled.")
        binding.displayAddressDesc.setColoredNote("Note: For couriers Fedex, Ekart and Bluedart Shipper's Address will be displayed even if this setting is disabled.")
        binding.hideProductNameDesc.setColoredNote("Note: This setting will only be applicable for XpressBees, Ekart, Delhivery, Bluedart, and Ecom Express shipping labels.")
    }

    private fun trackLabelChange(format: String, success: Boolean) {
        // success is sent as the string "true" or "false", not as a boolean, in both the property
        // map and the bundle.
        val props = hashMapOf<String, Any>("format" to format, "success" to "$success")

        (applicationContext as CyleZo).trackEventWithProperties("label_changes", props)
        // The same event name and values go to a second analytics call as a Bundle.
        val bundle = Bundle().apply {
            putString("format", format)
            putString("success", "$success")
        }
        (applicationContext as CyleZo).logFirebaseEvent("label_changes", bundle)
    }

    /**
     * Builds the request from the current checkboxes and sends it; the format string computed here
     * is passed along for analytics only.
     */
    private fun saveSettings() {
        val settingsRequest = SettingRequest().apply {
            // The flags are copied as the boxes stand; the hide flags keep their inverted meaning.
            displayPriceOnLabel = binding.checkboxPrice.isChecked
            displayNumberOnLabel = binding.checkboxNumber.isChecked
            displayAddressOnLabel = binding.checkboxAddress.isChecked
            hideProductNameOnLabel = binding.checkboxProductName.isChecked
            hideProductSkuOnLabel = binding.checkboxProductSku.isChecked
            hideConsigneeContactNumberInLabel = binding.checkboxContact.isChecked
            displaySupportDetailOnLabel = binding.checkboxSupport.isChecked
        }

        // The first checked type wins. If none is checked, labelGenerateType keeps the request's
        // default and format is empty; the save button stays disabled in that state because
        // updateSaveButtonState requires one checked type.
        val format = when {
            binding.checkbox4x625.isChecked -> {
                settingsRequest.labelGenerateType = 0
                "4.5x6.25"
            }
            binding.checkbox4x6.isChecked -> {
                settingsRequest.labelGenerateType = 1
                "4x6"
            }
            binding.checkbox4x6Thermal.isChecked -> {
                settingsRequest.labelGenerateType = 2
                "4x6-thermal"
            }
            else -> ""
        }

        // The observer receives each status of the update call; handleSaveResult acts only on
        // SUCCESS, ERROR and FAILURE.
        showProgressMessageWithFlag("Saving your settings...", true)
        settingsViewModel.updateSettings(settingsRequest).observe(this) { result ->
            handleSaveResult(format, settingsRequest, result)

        }
    }

    /**
     * On success, copies the sent values into settingsResponse and recomputes the button state.
     * Because the screen now equals the baseline, the save button becomes disabled until the next
     * change.
     */
    private fun handleSaveResult(format: String, settingsRequest: SettingRequest, result: Resource<*>?) {
        when (result?.status) {
            Resource.Status.SUCCESS -> {
                dismissProgress()
                Log.d("LabelPreferenceActivity", "inside onresponse of send settings hit")
                Toast.makeText(this, "Settings changed successfully", Toast.LENGTH_SHORT).show()
                (applicationContext as CyleZo).logEventPlaceholder(this, "Left menu", "Save label settings", null, null)
                trackLabelChange(format, true)

                // If no settings were ever loaded, the baseline stays null and the save button
                // stays disabled.
                settingsResponse?.apply {
                    labelGenerateType = settingsRequest.labelGenerateType
                    displayPriceOnLabel = settingsRequest.displayPriceOnLabel
                    displayNumberOnLabel = settingsRequest.displayNumberOnLabel
                    displayAddressOnLabel = settingsRequest.displayAddressOnLabel
                    hideProductNameOnLabel = settingsRequest.hideProductNameOnLabel
                    hideProductSkuOnLabel = settingsRequest.hideProductSkuOnLabel
                    hideConsigneeContactNumberInLabel = settingsRequest.hideConsigneeContactNumberInLabel
                    displaySupportDetailOnLabel = settingsRequest.displaySupportDetailOnLabel
                }

                // This must run after the baseline copy above; before it, the old baseline would
                // still make the screen look changed.
                updateSaveButtonState()
            }
            Resource.Status.ERROR, Resource.Status.FAILURE -> {
                dismissProgress()
                dismissProgress()
                Toast.makeText(this, "Unable to change your settings", Toast.LENGTH_SHORT).show()
                // A failed save leaves the baseline and the checkboxes as they are, so the user
                // can retry with the same choices.
                trackLabelChange(format, false)
            }
            else -> {}
        }
    }

    /**
     * Colors and bolds the first five characters, the "Note:" prefix. The note must have at least
     * five characters, or setSpan throws.
     */
    private fun TextView.setColoredNote(note: String) {
        val spannable = SpannableString(note)
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(this@LabelPreferenceActivity, R.color.dashboard_text_primary_color)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        this.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    /**
     * Adds to setColoredNote's styling a clickable, underlined span that opens a fixed web page
     * with ACTION_VIEW.
     */
    private fun TextView.setSupportNote(note: String) {
        val spannable = SpannableString(note)
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(this@LabelPreferenceActivity, R.color.dashboard_text_primary_color)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // One fixed link color, applied in updateDrawState so the underline and the text share it.
        val boldColor = Color.parseColor("#6F57E9")
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val openAcIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.carrier-portal.example/post_order_settings"))
                startActivity(openAcIntent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = boldColor
            }
        }, note.lastIndex - 13, note.lastIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        this.text = spannable
        // LinkMovementMethod is what makes the ClickableSpan respond to taps; the transparent
        // highlight removes the press tint.
        this.movementMethod = LinkMovementMethod.getInstance()
        this.highlightColor = Color.TRANSPARENT
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Builds a format name such as "4x6-number-hidden" from the checkboxes, then opens the image
     * URL of the first preview whose cleaned name matches it.
     */
    private fun openPreview() {
        if (previewList.isEmpty()) {
            Toast.makeText(this, "Could not fetch preview data", Toast.LENGTH_LONG).show()
            return
        }

        // Price, number and address are "show" boxes and are inverted here; the product-name box
        // already means "hide".
        val isOrderValueHidden = !binding.checkboxPrice.isChecked
        val isNumberHidden = !binding.checkboxNumber.isChecked
        val isAddressHidden = !binding.checkboxAddress.isChecked
        val isProductnameHidden = binding.checkboxProductName.isChecked
        var previewUrl = ""
        var previewText = ""
        when {
            binding.checkbox4x625.isChecked -> {
                previewText += "4.5x6.25"
                // With price, number and address shown and only the product name hidden, the base
                // becomes "4.3x6.25". The inner when then adds "-product-hidden", giving
                // "4.3x6.25-product-hidden".
                if (!isOrderValueHidden && !isNumberHidden && !isAddressHidden && isProductnameHidden) {
                    previewText = "4.3x6.25"
                }

                when {
                    isOrderValueHidden && isNumberHidden && isAddressHidden && isProductnameHidden ->
                        previewText += "-address-number-cod-and-product-hidden"

                    isOrderValueHidden && isNumberHidden && isAddressHidden ->
                        previewText += "-address-number-and-cod-value-hidden"

                    isOrderValueHidden && isNumberHidden && isProductnameHidden ->
                        previewText += ""

                    isOrderValueHidden && isAddressHidden && isProductnameHidden ->
                        previewText += ""

                    isNumberHidden && isAddressHidden && isProductnameHidden ->
                        previewText += ""

                    isOrderValueHidden && isNumberHidden ->
                        previewText += ""

                    isOrderValueHidden && isAddressHidden ->
                        previewText += ""

                    isOrderValueHidden && isProductnameHidden ->
                        previewText += ""

                    // Number and address hidden while price is shown: for example
                    // "4.5x6.25-address-and-number-hidden".
                    isNumberHidden && isAddressHidden ->
                        previewText += "-address-and-number-hidden"

                    isNumberHidden && isProductnameHidden ->
                        previewText += ""

                    isAddressHidden && isProductnameHidden ->
                        previewText += ""

                    isOrderValueHidden ->
                        previewText += "-order-value-hidden"

                    isNumberHidden ->
                        previewText += "-number-hidden"

                    isAddressHidden ->
                        previewText += "-address-hidden"

                    isProductnameHidden ->
                        previewText += "-product-hidden"
                }
            }

            binding.checkbox4x6.isChecked -> {
                previewText += "4x6"
                // Same ordering as the 4.5x6.25 block, but with this format's own suffix wording,
                // such as "-cod-hidden" instead of "-order-value-hidden".
                when {
                    isOrderValueHidden && isNumberHidden && isAddressHidden && isProductnameHidden ->
                        previewText += "-cod-address-number-and-product-hidden"

                    isOrderValueHidden && isNumberHidden && isAddressHidden ->
                        previewText += "-number-address-and-cod-hidden"

                    isOrderValueHidden && isNumberHidden && isProductnameHidden ->
                        previewText += ""

                    isOrderValueHidden && isAddressHidden && isProductnameHidden ->
                        previewText += ""

                    isNumberHidden && isAddressHidden && isProductnameHidden ->
                        previewText += ""

                    isOrderValueHidden && isNumberHidden ->
                        previewText += ""

                    isOrderValueHidden && isAddressHidden ->
                        previewText += ""

                    isOrderValueHidden && isProductnameHidden ->
                        previewText += ""

                    isNumberHidden && isAddressHidden ->
                        previewText += ""

                    isNumberHidden && isProductnameHidden ->
                        previewText += ""

                    isAddressHidden && isProductnameHidden ->
                        previewText += ""

                    isOrderValueHidden ->
                        previewText += "-cod-hidden"

                    isNumberHidden ->
                        previewText += "-number-hidden"

                    isAddressHidden ->
                        previewText += "-address-hidden"

                    isProductnameHidden ->
                        previewText += "-product-hidden"
                }
            }

            binding.checkbox4x6Thermal.isChecked -> {
                previewText += "4x6-thermal"
                // The thermal names also differ for the same combination: hiding price and address
                // gives "4x6-thermal-cod-value-and-address-hidden".
                when {
                    isOrderValueHidden && isNumberHidden && isAddressHidden && isProductnameHidden ->
                        previewText += "-cod-address-number-and-product-hidden"

                    isOrderValueHidden && isNumberHidden && isAddressHidden ->
                        previewText += "-cod-address-number-hidden"

                    isOrderValueHidden && isNumberHidden && isProductnameHidden ->
                        previewText += ""

                    isOrderValueHidden && isAddressHidden && isProductnameHidden ->
                        previewText += ""

                    isNumberHidden && isAddressHidden && isProductnameHidden ->
                        previewText += ""

                    isOrderValueHidden && isNumberHidden ->
                        previewText += ""

                    isOrderValueHidden && isAddressHidden ->
                        previewText += "-cod-value-and-address-hidden"

                    isOrderValueHidden && isProductnameHidden ->
                        previewText += ""

                    isNumberHidden && isAddressHidden ->
                        previewText += ""

                    isNumberHidden && isProductnameHidden ->
                        previewText += ""

                    isAddressHidden && isProductnameHidden ->
                        previewText += ""

                    isOrderValueHidden ->
                        previewText += "-cod-value-hidden"

                    isNumberHidden ->
                        previewText += "-number-hidden"

                    isAddressHidden ->
                        previewText += "-address-hidden"

                    isProductnameHidden ->
                        previewText += "-product-hidden"
                }
            }
        }
        // An empty name is possible only when no label type is checked.
        if (previewText.isEmpty()) {
            Toast.makeText(this, "Please Select Label Type", Toast.LENGTH_LONG).show()
            return
        }
        for (preItem in previewList) {

            // Spaces and ".jpg" are removed before comparing. For example, a name
            // "4x6-cod-hidden.jpg" becomes "4x6-cod-hidden" and matches that built name.
            val purePreviewItem = preItem.name.replace(" ", "").replace(".jpg", "")
            if (purePreviewItem == previewText) {
                previewUrl = preItem.image_url
                val openAcIntent = Intent(Intent.ACTION_VIEW, Uri.parse(previewUrl))

                startActivity(openAcIntent)

                // Analytics tracking
                val props = hashMapOf<String, Any>("preview_url" to previewUrl)
                (applicationContext as CyleZo).trackEventWithProperties("label_preview", props)
                val bundle = Bundle().apply {
                    putString("preview_url", previewUrl)
                }
                (applicationContext as CyleZo).logFirebaseEvent("label_preview", bundle)
                // Returning after the first match keeps the "not found" toast from showing and
                // opens only one preview.
                return
            }
        }
        Toast.makeText(this, "Preview Not Found...", Toast.LENGTH_LONG).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before any helper below touches a view.
        binding = ActivityLabelPreferenceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        // Draws the preview container's rounded, stroked background from color and dimension
        // resources.
        binding.previewContainer.background = ChartColors.createBackgroundDrawable(
            stroke = R.color.imageBackground,
            fill = R.color.white,
            strokeWidth= R.dimen.dp_1,
            cornerRadius = R.dimen.margin_small, ctx = this)
        setupNoteTexts()

        // Checking one label type clears the other two, and each cleared box fires its own
        // listener. The state computed first, while two boxes are still checked, is therefore
        // replaced by the final one.
        binding.checkbox4x625.setOnCheckedChangeListener { _, isChecked ->
            updateSaveButtonState()
            if (isChecked) {
                binding.checkbox4x6.isChecked = false
                binding.checkbox4x6Thermal.isChecked = false
            }
        }

        binding.checkbox4x6.setOnCheckedChangeListener { _, isChecked ->
            updateSaveButtonState()
            if (isChecked) {
                binding.checkbox4x625.isChecked = false
                binding.checkbox4x6Thermal.isChecked = false
            }
        }

        binding.checkbox4x6Thermal.setOnCheckedChangeListener { _, isChecked ->
            updateSaveButtonState()
            if (isChecked) {
                binding.checkbox4x625.isChecked = false
                binding.checkbox4x6.isChecked = false
            }
        }

        binding.saveButton.setOnClickListener { saveSettings() }
        binding.previewButton.setOnClickListener { openPreview() }

        // Every flag box re-evaluates the save button, so toggling a box and then toggling it back
        // disables saving again.
        binding.checkboxPrice.setOnCheckedChangeListener { _, _ -> updateSaveButtonState() }
        binding.checkboxNumber.setOnCheckedChangeListener { _, _ -> updateSaveButtonState() }
        binding.checkboxAddress.setOnCheckedChangeListener { _, _ -> updateSaveButtonState() }
        binding.checkboxProductName.setOnCheckedChangeListener { _, _ -> updateSaveButtonState() }
        binding.checkboxProductSku.setOnCheckedChangeListener { _, _ -> updateSaveButtonState() }
        binding.checkboxContact.setOnCheckedChangeListener { _, _ -> updateSaveButtonState() }
        binding.checkboxSupport.setOnCheckedChangeListener { _, _ -> updateSaveButtonState() }

        // The listeners are attached first, so filling the checkboxes from the fetched settings
        // updates the save button too.
        fetchSettings()
    }
}
