/*
 * Lets the user view and edit invoice settings held in the company details: the values sent as
 * cin, invoicePrefix, invoiceSerial, invoice_type, a hide-consignee-contact flag and a digital
 * signature image. onCreate wires the listeners and calls loadInvoicePreferences, whose result
 * fills the fields and stores the response in companyDetails. updateSaveEnabled compares the
 * fields against that stored response. A picked image passes through pickSignatureImage, an
 * optional permission request and onActivityResult, which writes a PNG to the cache and sets
 * signatureFile. Saving first uploads any pending signatureFile; the upload callback clears it,
 * keeps the returned URL and calls save again, and a successful save reloads everything.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.JsonElement
import com.microsoft.clarity.tn.ActivityInvoicePreferenceBinding
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.api.request.CompanyDetailsRequest
import com.cylezo.cylezo.api.response.CompanyDetailsResponse
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.cropimage.CropImage
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.utility.fileToRequestBody
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.revamp.utility.imagePickPermissions
import com.cylezo.cylezo.revamp.utility.stringToRequestBody
import com.cylezo.cylezo.revamp.viewmodels.SettingsViewModel
import com.cylezo.cylezo.utilities.SrImageUtil
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

class InvoicePreferenceActivity : InvoicePreferenceActivityBase() {
    private lateinit var binding: ActivityInvoicePreferenceBinding
    /**
     * Non-null means an image was picked but not yet uploaded; while it is set, every save attempt
     * uploads it instead of sending the preferences.
     */
    private var signatureFile: File? = null
    /**
     * Filled either from the loaded digitalSign list or from the upload response, and sent
     * unchanged as digital_sign on save.
     */
    private var digitalSignUrl: String? = null
    /**
     * Baseline from the last successful load; updateSaveEnabled treats the form as unchanged only
     * when it matches these values.
     */
    private var companyDetails: CompanyDetailsResponse? = null
    private var signatureChanged = false
    private var placeholderRequestOptions: RequestOptions? = null
    private var imagePickRequestCode = 1
    /**
     * Set to 1 by pickSignatureImage so a granted permission request reopens the picker.
     */
    private var pendingImagePick = 0
    /**
     * The position in this list is the invoice_type value, so order matters: 0 is the first entry,
     * 1 the second.
     */
    private val invoiceTypes = arrayListOf("Classic A4 Size", "Thermal 6x4 Size")
    /**
     * -1 means no type is chosen yet, which keeps the save button disabled.
     */
    private var invoiceType = -1

    private val settingsViewModel by viewModels<SettingsViewModel>()

    /**
     * Sends the file as a multipart part named "document" with a file_type of "digital_sign"; the
     * result arrives in onSignatureUploadResult.
     */
    private fun uploadDigitalSign(file: File) {
        val requestBody = file.fileToRequestBody("multipart/form-data")
        val multipartBody = MultipartBody.Part.createFormData("document", file.name, requestBody)
        val map = hashMapOf<String, RequestBody>()
        map["file_type"] = stringToRequestBody("digital_sign", "text/plain")
        settingsViewModel.uploadImage(multipartBody, map)
            .observe(this, ::onSignatureUploadResult)
    }

    private fun onSignatureUploadResult(resource: Resource<*>?) {
        if (resource == null) return
        when (resource.status) {
            Resource.Status.FAILURE,
            Resource.Status.ERROR -> {
                dismissProgress()
                val errorMessage = resource.error?.errorMessage
                    ?: resource.error?.message
                    ?: "Something went wrong"
                Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
            }
            Resource.Status.SUCCESS -> {
                dismissProgress()
                try {
                    // Cleared before parsing so that the later uploadSignatureOrSave call goes on
                    // to save instead of uploading again; it also stays cleared if parsing throws.
                    signatureFile = null
                    val data = resource.data as JsonElement?
                    if (data != null) {
                        val asJsonObject = data.asJsonObject
                        if (asJsonObject != null) {
                            // A response without document_url makes get return null, so asString
                            // throws and the catch below shows the exception message instead of
                            // saving.
                            this.digitalSignUrl = asJsonObject["document_url"].asString
                            uploadSignatureOrSave()
                        }
                    }
                } catch (e: Exception) {
                    Toast.makeText(this@InvoicePreferenceActivity, e.message, Toast.LENGTH_LONG).show()
                }
            }

            else -> {
            }
        }
    }

    /**
     * Save is enabled only when both binding.c and binding.d have text, a type is chosen, and
     * something differs from companyDetails; e.g. toggling binding.f alone enables it.
     */
    private fun updateSaveEnabled() {
        val hasRequired = binding.c.text.toString().isNotEmpty() &&
            binding.d.text.toString().isNotEmpty() &&
            (invoiceType != -1)

        // All six conditions must hold for the form to count as unchanged; if companyDetails is
        // null, the comparisons against null fail for any text, so any filled form counts as
        // changed.
        val unchanged = binding.b_4.text.toString() == companyDetails?.data?.cin &&
            binding.c.text.toString() == companyDetails?.data?.invoicePrefix &&
            binding.d.text.toString() == companyDetails?.data?.invoiceSerial &&
            companyDetails?.data?.invoice_type == invoiceType &&
            !signatureChanged && (binding.f.isChecked == (
            companyDetails?.data?.hideConsigneeContactNumberInInvoice ?: false
            ))

        binding.g.isEnabled = hasRequired && !unchanged
    }

    // Halves the sample size step by step while both dimensions stay at least 512px
    private fun decodeSampledBitmap(uri: Uri): Bitmap? {
        // Worked example: a 3000x2000 image gives 1500 and 1000 after one halving (sampleSize 2);
        // the next halving would give 500, below 512, so decoding uses sampleSize 2.
        var sampleSize = 1
        BitmapFactory.Options().apply {
            inJustDecodeBounds = true
            // With inJustDecodeBounds set, this call only fills outHeight and outWidth and returns
            // no bitmap.
            BitmapFactory.decodeStream(contentResolver.openInputStream(uri), null, this)
            var h = outHeight
            var w = outWidth
            while (h / 2 >= 512 && w / 2 >= 512) {
                h /= 2
                w /= 2
                sampleSize *= 2
            }
        }
        val options = BitmapFactory.Options()
        options.inSampleSize = sampleSize
        // A fresh stream is opened because the first one was already read by the bounds pass.
        return BitmapFactory.decodeStream(contentResolver.openInputStream(uri), null, options)
    }

    /**
     * Used both on start and after a successful save; onCompanyDetailsLoaded dismisses the
     * progress it shows.
     */
    private fun loadInvoicePreferences() {
        showProgressMessageWithFlag("Getting Invoice Preferences...", false)
        settingsViewModel.fetchCompanyData().observe(this, ::onCompanyDetailsLoaded)
    }

    private fun onCompanyDetailsLoaded(resource: Resource<*>?) {
        if (resource == null) return
        when (resource.status) {
            Resource.Status.FAILURE,
            Resource.Status.ERROR -> {
                dismissProgress()
                val errorMessage = resource.error?.errorMessage
                    ?: resource.error?.message
                    ?: "Something went wrong"
                Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
            }
            Resource.Status.SUCCESS -> {
                dismissProgress()
                try {
                    // The fields are filled only when data is non-null and extra holds a
                    // CompanyDetailsResponse; otherwise the screen is left as it was.
                    val response = resource.extra
                    if (resource.data != null && response is CompanyDetailsResponse) {
                        companyDetails = response
                        // A null value becomes the text "null" here, because toString on a null
                        // reference returns that string in Kotlin.
                        binding.b_4.setText(companyDetails?.data?.cin.toString())
                        binding.c.setText(companyDetails?.data?.invoicePrefix.toString())
                        binding.d.setText(companyDetails?.data?.invoiceSerial.toString())

                        // A new adapter and click listener are attached on every load, including
                        // the reload after a save.
                        val adapter = com.microsoft.clarity.xo.InvoiceFormatDropdownAdapter(
                            this@InvoicePreferenceActivity,
                            R.layout.address_spinner_item,
                            R.id.spinnerName,
                            invoiceTypes,
                        )
                        binding.i.setAdapter(adapter)
                        binding.i.setOnItemClickListener { parent, view, position, id ->
                            onInvoiceTypeSelected(parent, view, position, id)
                        }

                        // Posted so that it runs later on the main thread, after this callback
                        // returns and the adapter is set; it also resets invoiceType from the
                        // loaded value.
                        binding.i.post { restoreInvoiceType() }

                        // Only the first digitalSign entry is used, and only when the list and
                        // that entry are both non-empty.
                        if (companyDetails?.data?.digitalSign?.isNotEmpty() == true &&
                            companyDetails?.data?.digitalSign?.get(0)?.isNotEmpty() == true
                        ) {
                            digitalSignUrl = companyDetails?.data?.digitalSign?.get(0)
                            // The URL is kept even if it fails this pattern, but the image is
                            // shown only when it matches; placeholderRequestOptions is set in
                            // onCreate before any load starts.
                            if (Patterns.WEB_URL.matcher(digitalSignUrl).matches()) {
                                Glide.with(this)
                                    .applyDefaultRequestOptions(placeholderRequestOptions!!)
                                    .load(Uri.parse(digitalSignUrl))
                                    .into(binding.e)
                                binding.l.text = "Change Signature"
                            }
                        }
                        binding.f.isChecked = companyDetails?.data?.hideConsigneeContactNumberInInvoice ?: false
                    }
                } catch (e: Exception) {
                    // On the success path resource.error may be null, so the message usually falls
                    // back to the generic text.
                    ignoreException(e)
                    try {
                        val errorMessage = resource.error?.errorMessage
                            ?: resource.error?.message
                            ?: "Something went wrong"
                        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
                    } catch (ex: Exception) {
                        ignoreException(ex)
                    }
                }
            }

            else -> {
            }
        }
    }

    /**
     * position indexes invoiceTypes directly, so the adapter must list the same entries in the
     * same order.
     */
    private fun onInvoiceTypeSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        invoiceType = position
        (view?.findViewById(R.id.spinnerName) as AppCompatTextView?)?.text = invoiceTypes[invoiceType]
        binding.i.setText(invoiceTypes[invoiceType], false)
        updateSaveEnabled()
    }

    private fun restoreInvoiceType() {
        // A missing type becomes 0 and a negative one is forced to 0; a value of 2 or more is kept
        // but leaves the dropdown text unchanged.
        invoiceType = companyDetails?.data?.invoice_type ?: 0
        if (invoiceType < 0) {
            invoiceType = 0
        }
        if (invoiceType < invoiceTypes.size)
            binding.i.setText(invoiceTypes[invoiceType], false)
        updateSaveEnabled()
    }

    /**
     * Sends the same format and success pair to both trackers, with success passed as the string
     * "true" or "false".
     */
    private fun trackInvoiceChange(invoiceType: String, success: Boolean) {
        val eventName = "invoice_changes"
        val params = HashMap<String, Any>()
        params["format"] = invoiceType
        params["success"] = success.toString()
        (applicationContext as CyleZo).trackEventWithProperties(eventName, params)
        val bundle = Bundle()
        bundle.putString("format", invoiceType)
        bundle.putString("success", success.toString())
        (applicationContext as CyleZo).logFirebaseEvent(eventName, bundle)
    }

    private fun onChooseSignatureClicked() {
        pickSignatureImage()
    }

    private fun onSaveClicked() {
        saveInvoicePreferences()
    }

    /**
     * Called after a signature upload: because signatureFile was just cleared, this normally falls
     * through to the save.
     */
    private fun uploadSignatureOrSave() {
        val file = signatureFile
        if (file != null) {
            compressAndUploadSignature(file)
        } else {
            saveInvoicePreferences()
        }
    }

    /**
     * Request code 2011 must match the check in onRequestPermissionsResult.
     */
    private fun pickSignatureImage() {
        pendingImagePick = 1
        if (CropImage.isExplicitCameraPermissionRequired(this)) {
            requestPermissions(imagePickPermissions(), 2011)
        } else {
            startActivityForResult(
                CropImage.getPickImageChooserIntent(this, "Choose Image", false, true, false),
                imagePickRequestCode,
            )
        }
    }

    private fun saveInvoicePreferences() {
        // A pending signature is uploaded before any validation runs; the form is validated only
        // on the second pass, after the upload succeeds.
        val file = signatureFile
        if (file != null) {
            compressAndUploadSignature(file)
            return
        }
        val prefix = binding.c.text.toString()
        val serial = binding.d.text.toString()
        if (prefix.isEmpty()) {
            binding.c.error = "Invoice Prefix is mandatory"
            return
        }
        if (prefix.length > Constants.maxNameLength) {
            binding.c.error = "Invoice Prefix length can't exceed ${Constants.maxNameLength}"
            return
        }
        binding.c.clearError()
        try {
            if (serial.isEmpty()) {
                binding.d.error = "Invoice Suffix is mandatory"
                return
            }
            // Blocks lowering the serial only when both values parse as integers, e.g. a stored
            // "10" and an entered "9" fail, while a non-numeric entry skips this check.
            if (serial.toIntOrNull() != null &&
                companyDetails?.data?.invoiceSerial?.toIntOrNull() != null &&
                companyDetails?.data?.invoiceSerial?.toInt() != null &&
                serial.toInt() < companyDetails?.data?.invoiceSerial?.toInt()!!
            ) {
                binding.d.error = "Invoice Suffix Can not be Decreased"
                return
            }
            binding.d.clearError()
        } catch (e: NumberFormatException) {
            binding.d.clearError()
        }
        showProgressMessageWithFlag("Saving...", false)
        // gst is copied from the loaded data rather than from the form, and page is always "bank".
        val req = CompanyDetailsRequest()
        req.cin = binding.b_4.text.toString()
        req.gst = companyDetails?.data?.gst
        req.invoicePrefix = prefix
        req.invoiceSerial = serial
        req.digital_sign = digitalSignUrl
        req.page = "bank"
        req.invoice_type = invoiceType
        req.hideConsigneeContactNumberInInvoice = binding.f.isChecked
        settingsViewModel.updateCompanyDetails(req).observe(this, ::onSaveResult)
    }

    /**
     * Both outcomes dismiss the progress and report the dropdown text to trackInvoiceChange.
     */
    private fun onSaveResult(resource: Resource<*>?) {
        if (resource == null) return
        when (resource.status) {
            Resource.Status.FAILURE,
            Resource.Status.ERROR -> {
                dismissProgress()
                val errorMessage = resource.error?.errorMessage
                    ?: resource.error?.message
                    ?: "Something went wrong"
                Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
                trackInvoiceChange(binding.i.text.toString(), false)
            }
            Resource.Status.SUCCESS -> {
                dismissProgress()
                try {
                    Toast.makeText(
                        this@InvoicePreferenceActivity,
                        getString(R.string.saved_successfully),
                        Toast.LENGTH_LONG,
                    ).show()
                    // Resetting to -1 keeps save disabled until restoreInvoiceType runs again
                    // after the reload below.
                    invoiceType = -1
                    signatureChanged = false
                    (applicationContext as CyleZo).logEventPlaceholder(
                        this,
                        "Onboarding",
                        "Saved accounting details",
                        null,
                        null,
                    )
                    loadInvoicePreferences()
                    trackAccountSettingsSaved(true)
                    // Reads the dropdown text at this moment, before the reload has replaced
                    // anything.
                    trackInvoiceChange(binding.i.text.toString(), true)
                } catch (e: Exception) {
                    trackInvoiceChange(binding.i.text.toString(), false)
                }
            }

            else -> {
            }
        }
    }

    /**
     * Maps success to "yes" or "no" and sends the same tab name and value to both trackers.
     */
    private fun trackAccountSettingsSaved(success: Boolean) {
        val cyleZo = applicationContext as CyleZo
        val eventName = "account settings saved"
        val value = if (success) "yes" else "no"
        val params = HashMap<String, Any>()
        params["tab_name"] = "Accounting & Bank Details"
        params["successfully_saved"] = value
        cyleZo.trackEventWithProperties(eventName, params)
        val bundle = Bundle()
        bundle.putString("tab_name", "Accounting & Bank Details")
        bundle.putString("successfully_saved", value)
        cyleZo.logFirebaseEvent(eventName, bundle)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.h)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    /**
     * Compression finishes asynchronously in lifecycleScope; if it yields no file, the original
     * file is uploaded instead.
     */
    private fun compressAndUploadSignature(file: File) {
        showProgressMessageWithFlag("Uploading Signature...", false)
        SrImageUtil.create(this, object : SrImageUtil.CompressionFinishListener {
            override fun onFilesCompressed(vararg compressedFiles: File) {
                uploadDigitalSign(if (compressedFiles.isNotEmpty()) compressedFiles[0] else file)
            }
        }, file).compress(lifecycleScope)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from other request codes, or a cancelled pick, are ignored.
        if (requestCode == imagePickRequestCode && resultCode == RESULT_OK) {
            val uri = CropImage.getPickImageResultUri(this, data)
            try {
                val bitmap = decodeSampledBitmap(uri)
                // The preview is shown only when the options are set, which onCreate does before
                // any pick can happen.
                placeholderRequestOptions?.let {
                    Glide.with(this)
                        .load(bitmap)
                        .apply(it)
                        .into(binding.e)
                }
                binding.l.text = "Change Signature"
                // A new timestamp-named file in cacheDir is created for each pick, and the sampled
                // bitmap is written to it as PNG.
                signatureFile = File(cacheDir, "${System.currentTimeMillis()}.png")
                signatureFile?.createNewFile()
                val baos = ByteArrayOutputStream()
                bitmap?.compress(Bitmap.CompressFormat.PNG, 0, baos)
                val imageInByte = baos.toByteArray()
                val fos = FileOutputStream(signatureFile)
                fos.write(imageInByte)
                fos.flush()
                fos.close()
                com.microsoft.clarity.dq.DebugLog.e("filePath", signatureFile?.absolutePath.toString())
                binding.l.text = "Change Signature"
                // Marks the form as changed so save becomes enabled even if no text field differs.
                signatureChanged = true
                updateSaveEnabled()
            } catch (e: Exception) {
                // ignore
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInvoicePreferenceBinding.c(layoutInflater)
        setContentView(binding.root)
        setupToolbar()

        // Must be set before loadInvoicePreferences, because onCompanyDetailsLoaded dereferences
        // it with !!.
        placeholderRequestOptions = RequestOptions.placeholderOf(R.drawable.loading_icon).centerCrop()

        binding.k.setOnClickListener { onChooseSignatureClicked() }
        binding.g.setOnClickListener { onSaveClicked() }

        // Only afterTextChanged does work: it re-checks the save state after each edit in the
        // three fields below.
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                updateSaveEnabled()
            }
        }
        binding.b_4.addTextChangedListener(textWatcher)
        binding.c.addTextChangedListener(textWatcher)
        binding.d.addTextChangedListener(textWatcher)
        binding.f.setOnCheckedChangeListener { _, _ -> updateSaveEnabled() }

        loadInvoicePreferences()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The image picker reopens only when exactly two results come back and both are granted;
        // any other outcome, including a partial grant, shows the permission toast.
        if (requestCode == 2011 && grantResults.size == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            if (pendingImagePick == 1) {
                pickSignatureImage()
            }
        } else {
            Toast.makeText(this, "Permission is required to upload image", Toast.LENGTH_LONG).show()
        }
    }
}
