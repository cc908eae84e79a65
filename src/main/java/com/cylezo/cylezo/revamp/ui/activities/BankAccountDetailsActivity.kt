/*
 * Loads an account's stored bank details, shows them in a form whose editable fields and status
 * text depend on the verification status, and saves changes back to the server.
 * fetchCompanyDetails feeds renderBankDetails, which stores the response in companyDetails and
 * uses bankVerificationStatus, pennyDrop and pennyDropTransactionCount to lock or open fields,
 * show a status message and set chequeRequired. The Save button follows chequeRequired. Without
 * it, onSaveClicked validates the form and calls submitBankDetails. With it,
 * saveWithCancelledCheque first uploads a newly picked cheque image through uploadCancelledCheque
 * and uploadChequeFile, then runs again to validate and call saveCompanyDetails. Text watchers
 * recompute the Save button through isSaveEnabled and start a branch lookup for 11-character IFSC
 * codes, and most successful saves fetch the details again, which redraws the form.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.JsonElement
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.api.request.CompanyDetailsRequest
import com.cylezo.cylezo.api.request.accountsettings.BankAccountVerificationRequest
import com.cylezo.cylezo.api.response.CompanyDetailsResponse
import com.cylezo.cylezo.api.response.accountsettings.BankBranchSuggestion
import com.cylezo.cylezo.cropimage.CropImage
import com.cylezo.cylezo.databinding.ActivityBankAccountDetailsBinding
import com.cylezo.cylezo.dialog.IFSCLookupDialog
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.fileToRequestBody
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.revamp.utility.openUrl
import com.cylezo.cylezo.revamp.utility.imagePickPermissions
import com.cylezo.cylezo.revamp.utility.stringToRequestBody
import com.cylezo.cylezo.utilities.SrImageUtil
import com.cylezo.cylezo.viewmodels.AccountSettingsViewmodel
import io.hashinclude.androidlibrary.views.RobotoTextView
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Implements IFSCLookupDialog.IfscSelectionListener so the dialog opened by showIfscLookupDialog
 * can return its chosen bank, branch and IFSC through onIfscSelected. The fields below carry state
 * between asynchronous callbacks: what renderBankDetails decided, what the user picked, and what
 * an upload returned.
 */
class BankAccountDetailsActivity : BankAccountDetailsActivityBase(), IFSCLookupDialog.IfscSelectionListener {
    private val viewModel: AccountSettingsViewmodel by viewModels()
    /**
     * Holds a cheque image that onActivityResult has written but that has not been uploaded yet.
     * saveWithCancelledCheque uploads it when it is non-null, and a successful upload sets it back
     * to null so that the next save pass goes on to validation.
     */
    private var croppedChequeFile: File? = null
    /**
     * Set when code fills the IFSC text (populateBankFields or onIfscSelected), so the IFSC
     * watcher skips one branch lookup for that value and then clears the flag.
     */
    private var ifscFetched = false
    private var ifscLookupPending = false
    /**
     * Read by the empty-form shortcut in validateForm. It is set true after a successful upload,
     * and validateForm forces it true whenever chequeRequired is false.
     */
    private var chequeUploaded = false
    /**
     * Chooses the Save path in onCreate and turns off the IFSC watcher's lookup logic.
     * renderBankDetails sets it true in some branches and false for status 2, and a successful
     * saveCompanyDetails sets it false. Branches that do not touch it keep the value from an
     * earlier render.
     */
    private var chequeRequired = false
    /**
     * Request code sent with the image chooser intent; onActivityResult handles only results that
     * carry it.
     */
    private var cropRequestCode = 2
    private var accountType = ""
    /**
     * Last response passed to renderBankDetails. isSaveEnabled, populateBankFields,
     * hasCancelledCheque, buildRejectionMessage, the choice of verification dialog and the request
     * built by saveCompanyDetails all read it, so it stays an empty response until the first fetch
     * succeeds.
     */
    private var companyDetails = CompanyDetailsResponse()
    /**
     * Cheque reference sent by saveCompanyDetails. It comes either from the stored details in
     * setCancelledChequeVisible or from document_url after an upload. validateForm reports a
     * missing cheque only while this is null and chequeRequired is true.
     */
    private var canceledChequeUrl: String? = null

    private lateinit var binding: ActivityBankAccountDetailsBinding
    private lateinit var requestOptions: RequestOptions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated first because every later step here and every helper reaches the
        // views through it.
        binding = ActivityBankAccountDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // requestOptions is lateinit and both Glide loads use it, so it is built here, before
        // fetchCompanyDetails can lead to setCancelledChequeVisible.
        requestOptions = RequestOptions()
            .placeholder(R.drawable.loading_icon)
            .fitCenter()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // LinkMovementMethod makes the ClickableSpans that buildRejectionMessage puts into
        // statusText respond to taps; without it the spans show as plain text.
        binding.statusText.movementMethod = LinkMovementMethod.getInstance()

        // The spinner adapter and the text watchers are attached before the first fetch starts, so
        // text that renderBankDetails sets later passes through the watchers.
        setupAccountTypeSpinner()
        addTextWatchers()
        fetchCompanyDetails()

        // IFSC lookup button
        val rightCta = binding.ifscCode.findViewById<TextView>(R.id.rightCtaTv)
        // The IFSC field's own right-hand call-to-action view becomes the lookup button.
        // renderBankDetails shows or hides this same view depending on the status.
        rightCta.setText(R.string.bank_find_ifsc)
        rightCta.setSafeOnClickListener { showIfscLookupDialog() }

        // Save button
        binding.Save.setSafeOnClickListener {
            // chequeRequired is read at tap time, so the path follows the latest render: either
            // cheque upload plus company-details save, or validation plus the verification
            // request.
            if (chequeRequired) saveWithCancelledCheque() else onSaveClicked()
        }

        // Cheque image pickers
        binding.uploadImageIcon.setSafeOnClickListener { pickChequeImage() }
        // Both upload prompts and the preview image open the same picker, so tapping an existing
        // preview replaces the picked image.
        binding.uploadText.setSafeOnClickListener { pickChequeImage() }
        binding.ivCancelledCheque.setSafeOnClickListener { pickChequeImage() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The Up button acts like Back; every item, handled or not, reports true.
            android.R.id.home -> onBackPressed()
            else -> super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 2011 is the request code that pickChequeImage uses. The picker reopens only when exactly
        // two results come back and both are granted; any other outcome shows the denial toast.
        if (requestCode == 2011 && grantResults.size == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
            && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            pickChequeImage()
        } else {
            Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show()
        }
    }

    private fun setupAccountTypeSpinner() {
        val list = ArrayList<String>()
        list.add("Savings")
        list.add("Current")
        // Two fixed labels. validateForm, isSaveEnabled and both request builders read the
        // spinner's text and match it against these words, and populateBankFields writes the same
        // words back.
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, android.R.id.text1, list)
        binding.accountTypeSpinner.setAdapter(adapter)
        // accountType keeps the tapped label, but the save paths read the spinner text instead of
        // this field.
        binding.accountTypeSpinner.setOnItemClickListener { _, _, position, _ ->
            accountType = list[position]
        }
    }

    /** Enables/disables the editable bank-detail form fields; bank name and branch always stay disabled. */
    private fun setFormEnabled(enabled: Boolean) {
        binding.accountNumber.isEnabled = enabled
        binding.reEnterBeneficiaryAccountNo.isEnabled = enabled
        binding.accountTypeLayout.isEnabled = enabled
        binding.ifscCode.isEnabled = enabled
        // Bank name and branch are filled only by code, through fetchBranchSuggestions,
        // onIfscSelected and populateBankFields.
        binding.bankName.isEnabled = false
        binding.bankBranch.isEnabled = false
        binding.beneficiaryName.isEnabled = enabled
    }

    fun showIfscLookupDialog() {
        // The dialog is shown before its initial values and listener are set; the chosen result
        // comes back through onIfscSelected.
        val ifscDialog = IFSCLookupDialog()
        ifscDialog.show(supportFragmentManager, "IFSClookup")
        // Bank name and branch are passed as prefill only while their views are visible; a hidden
        // view passes an empty string.
        val bankNameInit = if (binding.bankName.text != null && binding.bankName.isVisible) binding.bankName.text.toString() else ""
        val branchNameInit = if (binding.bankBranch.text != null && binding.bankBranch.isVisible) binding.bankBranch.text.toString() else ""
        val ifscCode = if (binding.ifscCode.text != null && binding.bankName.isVisible) binding.ifscCode.text.toString() else ""
        ifscDialog.setInitialValues(bankNameInit, branchNameInit, ifscCode)
        ifscDialog.setListener(this)
        (applicationContext as CyleZo)
            .trackEventWithProperties("clicked_on_ifsc_lookup", hashMapOf<String, Any>("click events" to "click events"))
        (applicationContext as CyleZo)
            .logFirebaseEvent("clicked_on_ifsc_lookup", bundleOf("click events" to "click events"))
    }

    /** Requests the needed permissions, or opens the image chooser for the cancelled cheque. */
    fun pickChequeImage() {
        // CropImage decides whether permissions are still missing. The request result arrives in
        // onRequestPermissionsResult, which calls this method again once both permissions are
        // granted.
        if (CropImage.isPermissionRequired(this)) {
            requestPermissions(imagePickPermissions(), 2011)
        } else {
            // The chooser's result comes back to onActivityResult under cropRequestCode.
            startActivityForResult(
                CropImage.getPickImageChooserIntent(this, "Choose Image", false, true, false),
                cropRequestCode
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // A failure while decoding or writing the image shows a toast and leaves the cheque
        // layout and croppedChequeFile as they were.
        if (requestCode == cropRequestCode && resultCode == RESULT_OK) {
            val imageUri: Uri? = CropImage.getPickedImageUri(this, intent)
            try {
                if (imageUri != null) {
                    // decodeSampledBitmap reads the picked URI twice, once for bounds and once for
                    // pixels. A null result is turned into an exception so the catch below shows
                    // the toast.
                    val bitmap = decodeSampledBitmap(imageUri)
                        ?: throw IllegalStateException("Image could not be decoded")
                    // The copy goes to the app cache under a name made from the current time in
                    // milliseconds, so a new pick writes a new file instead of reusing the
                    // previous one.
                    val file = File(cacheDir, "${System.currentTimeMillis()}.png")
                    file.createNewFile()
                    val stream = ByteArrayOutputStream()
                    // PNG is lossless, so the quality argument 0 is ignored by Bitmap.compress.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream)
                    val byteArray = stream.toByteArray()
                    FileOutputStream(file).apply {
                        write(byteArray)
                        flush()
                        close()
                    }
                    // The file is recorded for upload only after it is fully written.
                    croppedChequeFile = file
                    binding.cancelledChequeLayout.visibility = View.VISIBLE
                    binding.uploadChequeLayout.visibility = View.GONE
                    binding.ivCancelledCheque.visibility = View.VISIBLE
                    // The preview loads from the decoded bitmap in memory, not from the file just
                    // written.
                    Glide.with(this).load(bitmap).apply(requestOptions)
                        .into(binding.ivCancelledCheque)
                    // isSaveEnabled is recomputed here; it checks the form fields and the stored
                    // status, not the cheque image.
                    binding.Save.isEnabled = isSaveEnabled()
                }
            } catch (_: Exception) {
                Toast.makeText(this, "Could not load the selected image", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Save action when a cancelled cheque is required: uploads a newly picked cheque image first,
     * otherwise validates the form and saves the company details.
     */
    fun saveWithCancelledCheque() {
        // Errors from an earlier attempt are cleared first. The field is copied to a local so the
        // null check and the upload use the same file.
        binding.chequeError.visibility = View.GONE
        binding.accountTypeLayout.error = null
        val file = croppedChequeFile
        if (file != null) {
            // uploadCancelledCheque ends in uploadChequeFile, which clears croppedChequeFile and
            // calls this method again, so the second pass takes the validation branch.
            uploadCancelledCheque(file)
        } else {
            // No new image picked; save directly if validation passes.
            if (validateForm()) saveCompanyDetails()
        }
    }

    /** Save action when no cancelled cheque is required: validates the form, then submits bank details for verification. */
    fun onSaveClicked() {
        binding.chequeError.visibility = View.GONE
        binding.accountTypeLayout.error = null
        // On this path chequeRequired is false, so the empty-form shortcut in validateForm never
        // applies and empty fields are reported as errors.
        if (validateForm()) submitBankDetails()
    }

    /** Validates the bank-detail inputs and shows errors on the invalid fields. */
    private fun validateForm(): Boolean {
        // Trace: with chequeRequired false, chequeUploaded becomes true, so the shortcut below can
        // fire only while a cheque is required and none has been uploaded. In that case an empty
        // form returns true and no errors are shown.
        if (!chequeRequired) chequeUploaded = true
        // Nothing entered and no cheque uploaded yet
        if (binding.accountNumber.text?.length == 0 && binding.ifscCode.text?.length == 0 &&
            binding.beneficiaryName.text?.length == 0 && !chequeUploaded
        ) return true
        // Every check runs even after one fails, so all invalid fields show their errors together.
        // Each failing check requests focus, so focus ends on the last failing field in this
        // order: re-entered number, account number, IFSC, name.
        var valid = true

        // Re-entered account number must match, when the field is visible
        if (binding.reEnterBeneficiaryAccountNo.isVisible) {
            // The whole texts are compared, so a trailing space in only one field counts as a
            // mismatch.
            val reEnter = binding.reEnterBeneficiaryAccountNo.text.toString()
            if (reEnter != binding.accountNumber.text.toString()) {
                binding.reEnterBeneficiaryAccountNo.error = "Please match account numbers of both fields"
                binding.reEnterBeneficiaryAccountNo.requestFocus()
                valid = false
            } else binding.reEnterBeneficiaryAccountNo.error = null
        }

        val accLen = binding.accountNumber.text?.length ?: 0
        // Account numbers of 9 to 18 characters, inclusive, pass; for example, 8 or 19 characters
        // fail. A null text counts as length 0 and fails.
        if (accLen < 9 || accLen > 18) {
            binding.accountNumber.error = "Invalid Account Number"
            binding.accountNumber.requestFocus()
            valid = false
        } else binding.accountNumber.error = null
        // An IFSC code must be exactly 11 characters, the same length that starts a branch lookup
        // in the IFSC watcher.
        if ((binding.ifscCode.text?.length ?: 0) != 11) {
            binding.ifscCode.error = "Invalid IFSC Code"
            binding.ifscCode.requestFocus()
            valid = false
        } else binding.ifscCode.error = null
        // A null text does not compare equal to 0, so only an empty, non-null name fails this
        // check.
        if (binding.beneficiaryName.text?.length == 0) {
            binding.beneficiaryName.error = "Invalid Name"
            binding.beneficiaryName.requestFocus()
            valid = false
        } else binding.beneficiaryName.error = null

        val selectedAccountType = binding.accountTypeSpinner.text.toString()
        // The type passes if the spinner text contains either label, so the placeholder written by
        // populateBankFields fails. This check does not move the focus.
        if (!selectedAccountType.contains("Current") && !selectedAccountType.contains("Savings")) {
            binding.accountTypeLayout.error = "Please select an account type"
            valid = false
        }

        // Cheque image must exist by the time save is attempted
        if (canceledChequeUrl == null && chequeRequired) {
            binding.chequeError.visibility = View.VISIBLE
            binding.chequeError.text = "Please upload a Cancelled Cheque"
            valid = false
        }

        return valid
    }

    /** Whether the Save button should be enabled, based on the form fields and the verification status. */
    private fun isSaveEnabled(): Boolean {
        val accountTypeFilled = binding.accountTypeSpinner.text.toString().let {
            it.contains("Current") || it.contains("Savings")
        }
        // Checks run in order and the first failure returns false. The re-entered number is needed
        // only while its field is visible.
        if (!accountTypeFilled) return false
        if (binding.beneficiaryName.text.toString().isEmpty()) return false
        if (binding.accountNumber.text.toString().isEmpty()) return false
        if (binding.reEnterBeneficiaryAccountNo.isVisible && binding.reEnterBeneficiaryAccountNo.text.toString().isEmpty()) return false
        if (binding.ifscCode.text.toString().isEmpty()) return false
        // Worked cases: status 0, 3, 4, 8 or 9 allows Save once the fields are filled. Status 1
        // allows it only when pennyDrop is 0. Status 2, any other value and a null status,
        // including the state before the first fetch, keep Save disabled.
        return when (companyDetails.data?.bankVerificationStatus) {
            0, 3, 8, 9, 4 -> true
            1 -> companyDetails.data?.pennyDrop == 0
            else -> false
        }
    }

    private fun decodeSampledBitmap(selectedImage: Uri): Bitmap? {
        val resolver = contentResolver
        // The first pass decodes only the bounds, so no pixel memory is used; the sizes land in
        // outWidth and outHeight.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        resolver?.openInputStream(selectedImage)?.use { BitmapFactory.decodeStream(it, null, options) }
        val bitmapWidth = options.outWidth
        val bitmapHeight = options.outHeight
        var widthTight = bitmapWidth
        var heightTight = bitmapHeight
        var scale = 1
        while (true) {
            // The sample size doubles while both halved sides stay at 512 or more. Example:
            // 3000x2000 halves to 1500x1000 (scale 2). Halving again gives 750x500, and 500 is
            // under 512, so the loop stops at scale 2. Zero or negative sizes stop it at once with
            // scale 1.
            if (widthTight / 2 < 512 || heightTight / 2 < 512) break
            widthTight /= 2; heightTight /= 2; scale *= 2
        }
        val options2 = BitmapFactory.Options().apply { inSampleSize = scale }
        // The second pass opens a new stream, since use closed the first one, and decodes at the
        // chosen sample size.
        return resolver?.openInputStream(selectedImage)?.use { BitmapFactory.decodeStream(it, null, options2) }
    }

    private fun fetchBranchSuggestions(ifsccode: String) {
        // Searches by IFSC code only, with empty bank and branch names. Only a SUCCESS result
        // changes the views; any other status leaves them as they were.
        viewModel.searchBankBranches("", "", ifsccode).observe(this) { bankBranchSuggestionModelResource ->
            if (bankBranchSuggestionModelResource.status == Resource.Status.SUCCESS) {
                // Exactly one match fills in and shows the bank name and branch. Zero matches,
                // several matches or a null list hide both views and clear their text, so
                // submitBankDetails then sends empty names.
                val suggestions = bankBranchSuggestionModelResource.data as ArrayList<BankBranchSuggestion>?
                if ((suggestions?.size ?: 0) == 1) {
                    binding.bankName.visibility = View.VISIBLE
                    binding.bankBranch.visibility = View.VISIBLE
                    binding.bankName.setText(suggestions?.get(0)?.bankName ?: "")
                    binding.bankBranch.setText(suggestions?.get(0)?.branchName ?: "")
                } else {
                    binding.bankName.visibility = View.GONE
                    binding.bankBranch.visibility = View.GONE
                    binding.bankName.setText("")
                    binding.bankBranch.setText("")
                }
            }
        }
    }

    private fun getCodRemittanceRejectionText(): SpannableStringBuilder =
        SpannableStringBuilder(getString(R.string.bank_rejection_msg_cod_remittance))

    private fun getComplianceRejectionText(): SpannableStringBuilder {
        val builder = SpannableStringBuilder(getString(R.string.bank_rejection_message))
        val emailClick = object : ClickableSpan() {
            override fun onClick(view: View) {
                this@BankAccountDetailsActivity.openUrl("mailto:compliance@seller.example")
            }
        }
        // The span is attached only if the message resource contains the address text. The text's
        // length of 25 characters gives the span end, and a tap opens it as a mailto URL.
        val emailStart = builder.indexOf("compliance@seller.example")
        if (emailStart >= 0) {
            builder.setSpan(
                emailClick,
                emailStart,
                emailStart + 25,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE,
            )
        }
        return builder
    }

    private fun getNameMismatchRejectionText(): SpannableStringBuilder {
        val builder = SpannableStringBuilder(getString(R.string.bank_rejection_msg_name_mismatch))
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // A tap opens MainActivity with two extras that name the category and sub-category
                // to preselect.
                val intent = Intent(this@BankAccountDetailsActivity, MainActivity::class.java)
                intent.putExtra(
                    "pre_select_category_name",
                    "KYC & Bank Verification",
                )
                intent.putExtra(
                    "pre_select_sub_category_name",
                    "Facing Issues in Verifying Bank Account Details",
                )
                startActivity(intent)
            }
        }
        // "click here" is 10 characters long, which gives the span end; a message without that
        // text gets no link.
        val clickStart = builder.indexOf("click here")
        if (clickStart >= 0) {
            builder.setSpan(clickableSpan, clickStart, clickStart + 10, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        return builder
    }

    /**
     * Any status other than 8 and 9, including 3, falls to the name-mismatch text with its help
     * link.
     */
    private fun buildRejectionMessage(): SpannableStringBuilder = when (companyDetails.data?.bankVerificationStatus) {
            8 -> getComplianceRejectionText()
            9 -> getCodRemittanceRejectionText()
            else -> getNameMismatchRejectionText()
        }

    /** True when the company details hold a cancelled cheque whose first entry is non-empty. */
    private fun hasCancelledCheque(): Boolean {
        val cheques = companyDetails.data?.canceledCheque
        // Only the first list entry is checked. A list whose first entry is null or empty counts
        // as having no cheque, even if later entries exist.
        return !cheques.isNullOrEmpty() && cheques[0].isNullOrEmpty().not()
    }

    private fun trackRemittanceEvent(bankVerificationStatus: String, earlyCodStatus: String) {
        val user = (applicationContext as CyleZo)
        val params = hashMapOf<String, Any>(
            "bank_verification" to bankVerificationStatus,
            "early_cod" to earlyCodStatus
        )
        // Sends the same two properties to both analytics calls; the Firebase bundle mirrors the
        // map.
        user.trackEventWithProperties("remittance", params)
        user.logFirebaseEvent(
            "remittance",
            bundleOf(
                "bank_verification" to bankVerificationStatus,
                "early_cod" to earlyCodStatus
            )
        )
    }

    private fun submitBankDetails() {
        // The progress shown here is dismissed on SUCCESS, ERROR and FAILURE; LOADING and any
        // other status leave it showing.
        showProgressMessageWithFlag("Saving Bank Details", false)
        val req = BankAccountVerificationRequest().apply {
            bankAccountNumber = binding.accountNumber.text.toString()
            confirmBankAccountNumber = binding.reEnterBeneficiaryAccountNo.text.toString()
            bankIfscCode = binding.ifscCode.text.toString()
            // The spinner labels map to the lower-case values the request carries, and the
            // placeholder text maps to an empty string.
            bankAccountType = when (binding.accountTypeSpinner.text.toString()) {
                "Savings" -> "saving"
                "Current" -> "current"
                else -> ""
            }
            // Bank name and branch are sent only while visible, that is, after a lookup, a dialog
            // selection or a render has shown them.
            bankName =
                if (binding.bankName.isVisible) binding.bankName.text.toString() else ""
            beneficiaryName = binding.beneficiaryName.text.toString()
            bankBranchName =
                if (binding.bankBranch.isVisible) binding.bankBranch.text.toString() else ""
        }
        viewModel.verifyBankAccount(req).observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    dismissProgress()
                    try {
                        val body = it.data as ResponseBody?
                        if (body != null) {
                            // The body is read once as a string and parsed as JSON. A read or
                            // parse failure lands in the catch and shows a generic toast, and a
                            // null body does nothing beyond dismissing the progress.
                            val json = JSONObject(body.string())
                            // optString returns an empty string for a missing status, which falls
                            // to the last branch and is treated as submitted.
                            val status = json.optString("status")
                            if (status == "created") {
                                Toast.makeText(
                                    this,
                                    "The Bank details have been submitted successfully, the details are under review and you will get an update soon.",
                                    Toast.LENGTH_LONG
                                ).show()
                                fetchCompanyDetails()
                                logAccountSettingsSaved(true)
                                trackPennyDropAttempt(true)
                            } else if (status == "completed") {
                                val results = json.optJSONObject("results")
                                val accountStatus = results?.optString("account_status")
                                (applicationContext as CyleZo).logEventPlaceholder(this, "Onboarding", "Saved accounting details", null, null)
                                // account_status is null when results is absent, and a JSON null
                                // value reads as the text "null"; both cases are reported as under
                                // review.
                                if (accountStatus == null || accountStatus == "null") {
                                    Toast.makeText(
                                        this,
                                        "The Bank details have been submitted successfully, the details are under review and you will get an update soon.",
                                        Toast.LENGTH_LONG
                                    ).show()
                                    fetchCompanyDetails()
                                    trackPennyDropAttempt(true)
                                    logAccountSettingsSaved(true)
                                } else if (accountStatus == "active") {
                                    // An "active" account gets the success toast and a refresh.
                                    Toast.makeText(
                                        this,
                                        "Congrats ! Your Bank details have been verified.",
                                        Toast.LENGTH_LONG
                                    ).show()
                                    fetchCompanyDetails()
                                    trackPennyDropAttempt(true)
                                    logAccountSettingsSaved(true)
                                } else {
                                    // Any other account_status, including an empty one, counts as
                                    // a failed verification and opens a dialog.
                                    logAccountSettingsSaved(false)
                                    trackPennyDropAttempt(true)
                                    // The choice uses the count from the last fetched details.
                                    // Example: a count of 2 or more offers manual verification,
                                    // whose CTA refreshes the details; 0 or 1 offers a retry,
                                    // whose CTA resubmits the current form.
                                    if ((companyDetails.data?.pennyDropTransactionCount ?: 0) >= 2) {
                                        showVerificationDialog(
                                            success = true,
                                            message = "We could not verify your bank details. Please complete the manual bank verification which takes 2 business days to get verified",
                                            cta = "Go to Manual Verification"
                                        )
                                    } else {
                                        showVerificationDialog(
                                            success = false,
                                            message = "Your bank details couldn't get verified as the bank declined your submitted information. Please try again with different bank account details.",
                                            cta = "Retry"
                                        )
                                    }
                                }
                            } else {
                                // Statuses not matched above are treated like "created":
                                // analytics, toast and a refresh.
                                trackPennyDropAttempt(true)
                                logAccountSettingsSaved(true)
                                Toast.makeText(
                                    this,
                                    "The Bank details have been submitted successfully, the details are under review and you will get an update soon.",
                                    Toast.LENGTH_LONG
                                ).show()
                                fetchCompanyDetails()
                            }
                        }
                    } catch (ex: Exception) {
                        Toast.makeText(
                            this@BankAccountDetailsActivity,
                            "Something went wrong",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                Resource.Status.LOADING -> {
                }
                Resource.Status.ERROR,
                Resource.Status.FAILURE -> {
                    dismissProgress()
                    // Uses errorMessage first, then message; with neither, the toast is empty.
                    val errorMessage =
                        it.error?.errorMessage ?: it.error?.message ?: ""
                    Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }
    }

    /** Saves the bank details, including the cancelled cheque URL, as part of the company details. */
    private fun saveCompanyDetails() {
        showProgressMessageWithFlag("Saving", false)
        // The non-bank company fields are copied from the last fetched details so they are sent
        // back unchanged, and digital_sign is always sent empty.
        val companyDetailsRequest = CompanyDetailsRequest().apply {
            cin = companyDetails.data?.cin ?: ""
            gst = companyDetails.data?.gst ?: ""
            invoicePrefix = companyDetails.data?.invoicePrefix ?: ""
            invoiceSerial = companyDetails.data?.invoiceSerial ?: ""
            digital_sign = ""
        }

        // Bank fields are added for every status except 2; with status 2 the request carries only
        // the company fields and the page.
        if (companyDetails.data?.bankVerificationStatus != 2) {
            companyDetailsRequest.apply {
                bankAccountNumber = binding.accountNumber.text.toString()
                bankIfscCode = binding.ifscCode.text.toString()
                beneficiaryName = binding.beneficiaryName.text.toString()
                // This is null whenever no cheque was loaded or uploaded, and it is sent as it is.
                canceledCheque = canceledChequeUrl
                bankAccountType = when (binding.accountTypeSpinner.text.toString()) {
                    "Savings" -> {
                        "saving"
                    }
                    "Current" -> {
                        "current"
                    }
                    else -> {
                        ""
                    }
                }
            }
        }

        companyDetailsRequest.page = "bank"

        viewModel.updateCompanyDetails(companyDetailsRequest).observe(this) {
            when (it.status) {
                Resource.Status.LOADING -> {
                }
                Resource.Status.SUCCESS -> {
                    dismissProgress()
                    // A SUCCESS with null data only dismisses the progress. Otherwise
                    // chequeRequired is cleared before the refresh, and the next render may set it
                    // again.
                    if (it.data != null) {
                        logAccountSettingsSaved(true)
                        chequeRequired = false
                        Toast.makeText(this, "Saved Successfully", Toast.LENGTH_LONG).show()
                        (applicationContext as CyleZo).logEventPlaceholder(
                            this,
                            "Onboarding",
                            "Saved accounting details",
                            null,
                            null
                        )
                        (applicationContext as CyleZo).apply {
                            this.trackEventWithProperties(
                                "manual_bank_verifcation_success",
                                hashMapOf<String, Any>(
                                    "company_id" to this@BankAccountDetailsActivity.sharedPreferencesHelper.getString("user_company_id", ""),
                                    "successfully_saved" to "successfully_saved"
                                )
                            )
                            logFirebaseEvent(
                                "manual_bank_verifcation_success",
                                bundleOf(
                                    "company_id" to this@BankAccountDetailsActivity.sharedPreferencesHelper.getString("user_company_id", ""),
                                    "successfully_saved" to "successfully_saved"
                                )
                            )
                        }
                        fetchCompanyDetails()
                    }
                }
                Resource.Status.ERROR,
                Resource.Status.FAILURE -> {
                    dismissProgress()
                    // A failed save is logged as not saved, and the error text falls back the same
                    // way as in submitBankDetails.
                    logAccountSettingsSaved(false)
                    val errorMessage =
                        it.error?.errorMessage ?: it.error?.message ?: ""
                    Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
                }
                else -> {}
            }
        }
    }

    /**
     * Only true results are sent, and every call site in this class passes true. attempt_count
     * falls back to 1 when the count is missing, and the Firebase bundle carries it as a string.
     */
    private fun trackPennyDropAttempt(isSuccess: Boolean) {
        if (isSuccess) {
            val finalSaved = if (applicationContext != null)
                "successfully_saved"
            else
                "no"
            val context = applicationContext as CyleZo
            context.trackEventWithProperties(
                "penny_drop_verification",
                hashMapOf<String, Any>(
                    "company_id" to sharedPreferencesHelper.getString("user_company_id", ""),
                    "successfully_saved" to finalSaved,
                    "attempt_count" to (companyDetails.data?.pennyDropTransactionCount ?: 1)
                )
            )
            context.logFirebaseEvent(
                "penny_drop_verification",
                bundleOf(
                    "company_id" to sharedPreferencesHelper.getString("user_company_id", ""),
                    "successfully_saved" to finalSaved,
                    "attempt_count" to (companyDetails.data?.pennyDropTransactionCount
                        ?: 1).toString()
                )
            )
        }
    }

    private fun uploadCancelledCheque(imageFile: File) {
        showProgressMessageWithFlag("Uploading canceled cheque", false)
        // SrImageUtil compresses the picked file within lifecycleScope, so the work is tied to
        // this activity's lifecycle; its listener then starts the upload.
        SrImageUtil.create(
            this,
            object : SrImageUtil.CompressionFinishListener {
                override fun onFilesCompressed(vararg compressedFiles: File) {
                    // If compression produces no files, the original image is uploaded.
                    uploadChequeFile(if (compressedFiles.isNotEmpty()) compressedFiles[0] else imageFile)
                }
            },
            imageFile
        ).compress(lifecycleScope)
    }

    private fun uploadChequeFile(file: File) {
        val requestFile = file.fileToRequestBody("multipart/form-data")
        // The file goes into a multipart part named "document", with a plain-text "file_type" part
        // next to it.
        val fileRequest =
            MultipartBody.Part.createFormData("document", file.name, requestFile)
        val fileTypeRequest = "canceled_cheque".stringToRequestBody("text/plain")
            val urlRequest = hashMapOf("file_type" to fileTypeRequest)
            viewModel.uploadDocuments(fileRequest, urlRequest).observe(this) {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        dismissProgress()
                        try {
                            // chequeUploaded and croppedChequeFile change before the body is
                            // parsed, so a body that is not a JSON object still clears the pending
                            // file, and the exception is only logged. A body without document_url
                            // leaves canceledChequeUrl null.
                            chequeUploaded = true
                            croppedChequeFile = null
                            canceledChequeUrl = (it.data as JsonElement?)
                                ?.asJsonObject?.get("document_url")?.asString
                            // Runs the save path again. Because croppedChequeFile is now null,
                            // saveWithCancelledCheque validates and calls saveCompanyDetails
                            // instead of uploading again.
                            if (chequeRequired) {
                                saveWithCancelledCheque()
                            } else {
                                onSaveClicked()
                            }
                        } catch (e: Exception) {
                            Log.e("BankAccountDetails", e.ignoreException().toString())
                        }
                    }

                    Resource.Status.ERROR,
                    Resource.Status.FAILURE -> {
                        dismissProgress()
                        val errorMessage =
                            it.error?.errorMessage ?: it.error?.message ?: ""
                        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
                    }

                    else -> {
                    }
                }
            }
    }

    private fun fetchCompanyDetails() {
        viewModel.fetchAccountDetails().observe(this) {
            when (it.status) {
                Resource.Status.LOADING -> {
                    // LOADING shows a progress message that SUCCESS or any other status dismisses.
                    showProgressMessage("Getting Bank Details..")
                }

                Resource.Status.SUCCESS -> {
                    dismissProgress()
                    // The response object is taken from extra, not from data; data only has to be
                    // non-null. If either check fails, nothing is rendered.
                    if (it.data != null && it.extra is CompanyDetailsResponse) {
                        val response = it.extra as CompanyDetailsResponse
                        renderBankDetails(response)
                        // bank_verification is "penny_drop" only when pennyDrop is 1; any other
                        // value, including null, reports "manual".
                        trackRemittanceEvent(
                            if (response.data?.pennyDrop == 1) "penny_drop" else "manual",
                            "na",
                        )
                    }
                }

                else -> {
                    // Every status other than LOADING and SUCCESS ends here and shows
                    // errorMessage, or an empty toast when there is none.
                    dismissProgress()
                    val errorMessage =
                        it.error?.errorMessage ?: ""
                    ViewUtils.showToast(binding.baseLayout, errorMessage)
                }
            }
        }
    }

    /** Updates the form and the status views for the bank verification status in [response]. */
    private fun renderBankDetails(response: CompanyDetailsResponse) {
        // companyDetails is replaced first because the helpers called below read it rather than
        // the parameter.
        companyDetails = response
        when (response.data?.bankVerificationStatus) {
            // A null status changes no views; only the Save recomputation at the end runs.
            null -> Unit
            // Status 4 reopens the whole form with the resubmit message and hides the cheque
            // section.
            4 -> {
                setFormEnabled(true)
                binding.statusText.text = "Please submit your bank account details again."
                binding.statusText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.drawable.rejected),
                    null,
                    null,
                    null
                )
                binding.statusText.setTextColor(ContextCompat.getColor(this, R.color.new_discrepancy_text_color))
                binding.ifscCode.isEnabled = true
                binding.ifscCode.findViewById<TextView>(R.id.rightCtaTv).visibility = View.VISIBLE
                binding.reEnterBeneficiaryAccountNo.visibility = View.VISIBLE
                populateBankFields()
                if (response.data?.bankName.isNullOrEmpty().not()) {
                    binding.bankName.visibility = View.VISIBLE
                }
                if (response.data?.bankBranchName.isNullOrEmpty().not()) {
                    binding.bankBranch.visibility = View.VISIBLE
                }
                binding.ivCancelledCheque.isEnabled = true
                setCancelledChequeVisible(false)
            }
            3,8,9 -> {
                setFormEnabled(true)
                // 8 and 9 get their own rejection messages, see buildRejectionMessage()
                populateBankFields()
                // The layout depends on pennyDrop and pennyDropTransactionCount. Example:
                // pennyDrop 0 with count 0 gives an editable form with IFSC lookup. pennyDrop 0
                // with any other or missing count makes the cheque required. Other pennyDrop
                // values require the cheque only above 2 attempts, so a count of 3 requires it and
                // 2 does not.
                if (response.data?.pennyDrop == 0) {
                    if (response.data?.pennyDropTransactionCount == 0) {
                        binding.ifscCode.isEnabled = true
                        binding.ifscCode.findViewById<TextView>(R.id.rightCtaTv).visibility = View.VISIBLE
                        binding.reEnterBeneficiaryAccountNo.visibility = View.VISIBLE
                        if (response.data?.bankName.isNullOrEmpty().not()) {
                            binding.bankName.visibility = View.VISIBLE
                        }
                        if (response.data?.bankBranchName.isNullOrEmpty().not()) {
                            binding.bankBranch.visibility = View.VISIBLE
                        }
                        binding.ivCancelledCheque.isEnabled = true
                        setCancelledChequeVisible(response.data?.uploadCheque == true)
                        val text = buildRejectionMessage()
                        binding.statusText.text = text
                        binding.statusText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            ContextCompat.getDrawable(this, R.drawable.rejected),
                            null,
                            null,
                            null
                        )
                        binding.statusText.setTextColor(ContextCompat.getColor(this, R.color.new_discrepancy_text_color))
                    } else {
                        binding.ifscCode.findViewById<TextView>(R.id.rightCtaTv).visibility = View.GONE
                        binding.bankName.visibility = View.GONE
                        binding.bankBranch.visibility = View.GONE
                        binding.reEnterBeneficiaryAccountNo.visibility = View.GONE
                        chequeRequired = true
                        binding.ivCancelledCheque.isEnabled = true
                        setCancelledChequeVisible(response.data?.uploadCheque == true)
                        binding.ivCancelledCheque.isEnabled = true
                        val text = buildRejectionMessage()
                        // The rejection reason is appended only when it is neither empty nor the
                        // text "null".
                        if (response.data?.bankVerificationRejectionReason.isNullOrEmpty() || response.data?.bankVerificationRejectionReason == "null") {
                        } else {
                            text.append("Reason for Rejection : ${response.data?.bankVerificationRejectionReason}".trimIndent())
                        }
                        binding.statusText.text = text
                        binding.statusText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            ContextCompat.getDrawable(this, R.drawable.rejected),
                            null,
                            null,
                            null
                        )
                        binding.statusText.setTextColor(ContextCompat.getColor(this, R.color.new_discrepancy_text_color))
                    }
                } else {
                    // Here a missing count is read as 0. In the pennyDrop 0 branch above, a
                    // missing count does not equal 0 and so takes the cheque-required path.
                    if ((response.data?.pennyDropTransactionCount ?: 0) > 2) {
                        binding.ifscCode.findViewById<TextView>(R.id.rightCtaTv).visibility = View.GONE
                        binding.bankName.visibility = View.GONE
                        binding.bankBranch.visibility = View.GONE
                        binding.reEnterBeneficiaryAccountNo.visibility = View.GONE
                        chequeRequired = true
                        binding.ivCancelledCheque.isEnabled = true
                        setCancelledChequeVisible(response.data?.uploadCheque == true)
                        val text = buildRejectionMessage()
                        binding.statusText.visibility = View.VISIBLE
                        if (response.data?.bankVerificationRejectionReason.isNullOrEmpty() ||
                            response.data?.bankVerificationRejectionReason == "null") {
                        } else {
                            text.append("Reason for Rejection : ${response.data?.bankVerificationRejectionReason}".trimIndent())
                        }
                        binding.statusText.text = text
                        binding.statusText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            ContextCompat.getDrawable(this, R.drawable.rejected),
                            null,
                            null,
                            null
                        )
                        binding.statusText.setTextColor(ContextCompat.getColor(this, R.color.new_discrepancy_text_color))
                    } else {
                        binding.ifscCode.isEnabled = true
                        binding.ifscCode
                            .findViewById<TextView>(R.id.rightCtaTv)
                            .visibility = View.VISIBLE
                        binding.reEnterBeneficiaryAccountNo.visibility = View.VISIBLE
                        if (response.data?.bankName.isNullOrEmpty().not()) {
                            binding.bankName.visibility = View.VISIBLE
                        }
                        if (response.data?.bankBranchName.isNullOrEmpty().not()) {
                            binding.bankBranch.visibility = View.VISIBLE
                        }
                        binding.ivCancelledCheque.isEnabled = true
                        setCancelledChequeVisible(response.data?.uploadCheque == true)
                        val text = buildRejectionMessage()
                        binding.statusText.text = text
                        binding.statusText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            ContextCompat.getDrawable(this, R.drawable.rejected),
                            null,
                            null,
                            null
                        )
                        binding.statusText.setTextColor(ContextCompat.getColor(this, R.color.new_discrepancy_text_color))
                    }
                }
            }
            2 -> {
                // Status 2 locks the form, hides the status texts and shows verifiedLayout. Save
                // is disabled here, and isSaveEnabled also returns false for 2.
                setFormEnabled(false)
                binding.statusText.visibility = View.GONE
                binding.statusLayout.visibility = View.GONE
                populateBankFields()
                // With pennyDrop 0 the cheque section is shown from the stored details. Otherwise
                // the bank name and branch appear when stored, and the cheque section is hidden.
                if (response.data?.pennyDrop == 0) {
                    binding.ifscCode
                        .findViewById<TextView>(R.id.rightCtaTv)
                        .visibility = View.GONE
                    binding.bankName.visibility = View.GONE
                    binding.reEnterBeneficiaryAccountNo.visibility = View.GONE
                    binding.bankBranch.visibility = View.GONE
                    chequeRequired = false
                    binding.Save.isEnabled = false
                    binding.verifiedLayout.visibility = View.VISIBLE
                    binding.verifiedText.text =
                        getString(R.string.bank_details_verified_msg)
                    setCancelledChequeVisible(true)
                } else {
                    binding.ifscCode.isEnabled = false
                    binding.ifscCode
                        .findViewById<TextView>(R.id.rightCtaTv)
                        .visibility = View.GONE
                    binding.Save.isEnabled = false
                    binding.reEnterBeneficiaryAccountNo.visibility = View.VISIBLE
                    binding.verifiedLayout.visibility = View.VISIBLE
                    binding.verifiedText.text =
                        getString(R.string.bank_details_verified_msg)
                    if (response.data?.bankName.isNullOrEmpty().not()) {
                        binding.bankName.visibility = View.VISIBLE
                    }
                    if (response.data?.bankBranchName.isNullOrEmpty().not()) {
                        binding.bankBranch.visibility = View.VISIBLE
                    }
                    setCancelledChequeVisible(false)
                }
            }
            1 -> {
                binding.statusText.visibility = View.VISIBLE
                binding.statusText
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.pending_warning),
                        null,
                        null,
                        null
                    )
                binding.statusText.setText(R.string.bank_verification_pending_msg)
                binding.statusText.setTextColor(ContextCompat.getColor(this, R.color.dark_yellow_shade))
                // Status 1 shows the pending text. With pennyDrop 0 the form stays editable and
                // the cheque is required; otherwise everything is locked, and the stored cheque
                // shows only if one exists.
                populateBankFields()
                if (response.data?.pennyDrop == 0) {
                    binding.ifscCode
                        .findViewById<TextView>(R.id.rightCtaTv)
                        .visibility = View.GONE
                    binding.bankName.visibility = View.GONE
                    binding.reEnterBeneficiaryAccountNo.visibility = View.GONE
                    binding.bankBranch.visibility = View.GONE
                    setFormEnabled(true)
                    // Save is enabled here, but the recomputation at the end turns it off again if
                    // a required field is empty.
                    binding.Save.isEnabled = true
                    chequeRequired = true
                    setCancelledChequeVisible(true)
                } else {
                    binding.ifscCode.isEnabled = false
                    setFormEnabled(false)
                    binding.ifscCode
                        .findViewById<TextView>(R.id.rightCtaTv)
                        .visibility = View.GONE
                    binding.Save.isEnabled = false
                    binding.reEnterBeneficiaryAccountNo.visibility = View.VISIBLE
                    if (response.data?.bankName.isNullOrEmpty().not()) {
                        binding.bankName.visibility = View.VISIBLE
                    }
                    if (response.data?.bankBranchName.isNullOrEmpty().not()) {
                        binding.bankBranch.visibility = View.VISIBLE
                    }
                    setCancelledChequeVisible(hasCancelledCheque())
                }
            }
            // Status 0 does not call populateBankFields, so the fields keep the text they already
            // had. The IFSC lookup is offered and the cheque section is hidden.
            0 -> {
                setFormEnabled(true)
                binding.ifscCode
                    .findViewById<TextView>(R.id.rightCtaTv)
                    .visibility = View.VISIBLE
                binding.bankName.visibility = View.GONE
                binding.bankBranch.visibility = View.GONE
                binding.cancelledChequeLayout.visibility = View.GONE
                setCancelledChequeVisible(false)
                binding.statusText.visibility = View.VISIBLE
                binding.statusText.text =
                    getString(R.string.verification_ifsc_msg)
            }
        }
        // Runs for every status so the button matches the fields just filled and the new status,
        // overriding any isEnabled set above.
        binding.Save.isEnabled = isSaveEnabled()
    }

    /** (Re)populates the visible form fields from the current in-memory [companyDetails]. */
    private fun populateBankFields() {
        val data = companyDetails.data
        // The stored number fills both number fields so the match check in validateForm passes for
        // unchanged data.
        binding.reEnterBeneficiaryAccountNo.setText(data?.bankAccountNumber ?: "")
        binding.accountNumber.setText(data?.bankAccountNumber ?: "")
        // The flag is set before the IFSC text so that, if this setText reaches the IFSC watcher,
        // a stored 11-character code is not looked up again.
        ifscFetched = data?.bankIfscCode.isNullOrEmpty().not()
        binding.ifscCode.setText(data?.bankIfscCode ?: "")
        binding.beneficiaryName.setText(data?.beneficiaryName ?: "")
        binding.bankBranch.setText(data?.bankBranchName ?: "")
        binding.bankName.setText(data?.bankName ?: "")
        // Without a stored bank name, both bank name and branch are hidden, even if a branch name
        // is stored.
        if (data?.bankName.isNullOrEmpty()) {
            binding.bankName.visibility = View.GONE
            binding.bankBranch.visibility = View.GONE
        }
        // setText with filtering off writes the label without filtering the dropdown. An unknown
        // type writes a placeholder that the account-type checks reject.
        when (data?.bankAccountType) {
            "saving" -> binding.accountTypeSpinner.setText("Savings", false)
            "current" -> binding.accountTypeSpinner.setText("Current", false)
            else -> binding.accountTypeSpinner.setText("Select Account", false)
        }
    }

    private fun showVerificationDialog(success: Boolean, message: String, cta: String) {
        val dialogView = LayoutInflater.from(this)
            .inflate(R.layout.alert_bank_verification, null)
        // Made non-cancellable below, so only the CTA closes it.
        val ad = AlertDialog.Builder(this).create()
        with(dialogView.findViewById<RobotoTextView>(R.id.dialogMessage)) {
            text = message
        }
        dialogView.findViewById<RobotoTextView>(R.id.btAlertCta).apply {
            text = cta
            setOnClickListener {
                // A success flag refreshes the details, and a CTA of exactly "Retry" resubmits the
                // current form; then the dialog closes. Example: the manual-verification dialog
                // passes success true, so its CTA only refreshes.
                if (success) {
                    fetchCompanyDetails()
                }
                if (cta == "Retry") {
                    submitBankDetails()
                }
                ad.dismiss()
            }
        }
        ad.apply {
            setView(dialogView)
            setCancelable(false)
            show()
        }
    }

    /**
     * Hiding only hides the label and layout; canceledChequeUrl keeps its value.
     */
    private fun setCancelledChequeVisible(show: Boolean) {
        if (show) {
            binding.cancelledChequeLabel.visibility = View.VISIBLE
            binding.cancelledChequeLayout.visibility = View.VISIBLE
            binding.uploadChequeLayout.visibility = View.VISIBLE
            if (hasCancelledCheque()) {
                // The first stored entry becomes canceledChequeUrl even when it is not a web URL,
                // so validateForm does not report a missing cheque in that case.
                canceledChequeUrl = companyDetails.data?.canceledCheque?.get(0) ?: ""
                // Only a string that matches Patterns.WEB_URL is loaded with Glide; anything else
                // shows the upload prompt.
                if (Patterns.WEB_URL.matcher(canceledChequeUrl).matches()) {
                    binding.ivCancelledCheque.visibility = View.VISIBLE
                    binding.uploadChequeLayout.visibility = View.GONE
                    binding.cancelledChequeLabel.text = "Cancelled Cheque Image"
                    Glide.with(binding.ivCancelledCheque)
                        .setDefaultRequestOptions(requestOptions)
                        .load(Uri.parse(canceledChequeUrl))
                        .into(binding.ivCancelledCheque)
                } else {
                    binding.cancelledChequeLabel.text = "Upload Cancelled Cheque Image"
                    binding.ivCancelledCheque.visibility = View.GONE
                    binding.uploadChequeLayout.visibility = View.VISIBLE
                }
            } else {
                binding.cancelledChequeLabel.text =
                    "Upload Cancelled Cheque Image"
                binding.uploadChequeLayout.visibility = View.VISIBLE
                binding.ivCancelledCheque.visibility = View.GONE
            }
        } else {
            binding.cancelledChequeLabel.visibility = View.GONE
            binding.cancelledChequeLayout.visibility = View.GONE
        }
    }

    private fun addTextWatchers() {
        // IFSC Code – triggers branch lookup once 11 characters are entered
        binding.ifscCode.etBordered?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // While a cheque is required, the IFSC watcher only recomputes Save. No lookups
                // run, and bank name and branch keep the visibility set by the render.
                if (!chequeRequired) {
                    // Example: typing the 11th character with ifscFetched false starts
                    // fetchBranchSuggestions. If the flag was true, this change only clears it.
                    if (s.length == 11) {
                        ifscLookupPending = true
                        if (ifscFetched.not()) {
                            fetchBranchSuggestions(s.toString())
                        } else {
                            ifscFetched = false
                        }
                    } else {
                        // Any length other than 11 clears the flag and hides the bank name and
                        // branch, so a shortened code does not keep old lookup results visible.
                        ifscFetched = false
                        binding.bankName.visibility = View.GONE
                        binding.bankBranch.visibility = View.GONE
                    }
                }
                // Runs for every change, whatever the branch above did.
                binding.Save.isEnabled = isSaveEnabled()
            }
            override fun afterTextChanged(s: Editable) {}
        })

        // Re-enter Account Number
        binding.reEnterBeneficiaryAccountNo.etBordered?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.Save.isEnabled = isSaveEnabled()
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // Account Number
        binding.accountNumber.etBordered?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.Save.isEnabled = isSaveEnabled()
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // Beneficiary Name
        binding.beneficiaryName.etBordered?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.Save.isEnabled = isSaveEnabled()
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // Account Type Spinner
        binding.accountTypeSpinner.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.Save.isEnabled = isSaveEnabled()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /** Called by [IFSCLookupDialog] when the user selects a bank from the IFSC lookup dialog. */
    override fun onIfscSelected(
        isBankSelected: Boolean,
        bankBranchName: String,
        bankName: String,
        ifscCode: String
    ) {
        // The flag is set before the code is written, so the IFSC watcher does not look up the
        // chosen code again.
        ifscFetched = true
        binding.ifscCode.setText(ifscCode)
        binding.bankName.setText(bankName)
        binding.bankBranch.setText(bankBranchName)
        // Both views are shown whatever values the selection carried, so submitBankDetails sends
        // them.
        binding.bankName.visibility = View.VISIBLE
        binding.bankBranch.visibility = View.VISIBLE
    }

    private fun logAccountSettingsSaved(isSuccessfullySaved: Boolean) {
        if (applicationContext != null) {
            val context = applicationContext as CyleZo
            // Sends "yes" or "no" under the same tab name to both analytics calls.
            val finalSaved = if (isSuccessfullySaved) "yes" else "no"
            context.trackEventWithProperties(
                "account settings saved",
                hashMapOf<String, Any>(
                    "tab_name" to "Accounting & Bank Details",
                    "successfully_saved" to finalSaved
                )
            )
            context.logFirebaseEvent(
                "account settings saved",
                bundleOf(
                    "tab_name" to "Accounting & Bank Details",
                    "successfully_saved" to finalSaved
                )
            )
        }
    }
}
