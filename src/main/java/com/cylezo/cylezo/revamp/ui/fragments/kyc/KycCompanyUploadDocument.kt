package com.cylezo.cylezo.revamp.ui.fragments.kyc

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.microsoft.clarity.viewbinding.ViewBindingDelegates
import com.microsoft.clarity.wp.d
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.kyc.DocumentWithKey
import com.cylezo.cylezo.api.response.kyc.GetDocumentResponse
import com.cylezo.cylezo.api.response.kyc.KycVerificationStatus
import com.cylezo.cylezo.databinding.FragmentKycUploadDocumentBinding
import com.cylezo.cylezo.revamp.viewmodels.KycViewModel
import com.cylezo.cylezo.utilities.SrImageUtil
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Company KYC document upload. The upload callbacks ([FirstDocumentCallback],
 * [SecondDocumentCallback]) drive this screen's state through the members and functions below.
 */
class KycCompanyUploadDocument :
    KycCompanyUploadDocumentFragmentBase(R.layout.fragment_kyc_upload_document) {

    internal val binding: FragmentKycUploadDocumentBinding by ViewBindingDelegates(
        this, FragmentKycUploadDocumentBinding::bind
    )
    internal val kycViewModel: KycViewModel by activityViewModels()

    private val kycType get() = arguments?.getString("kycType") ?: ""
    // KYC type number sent with each upload; 1 is company KYC, 3 sole proprietorship.
    internal val kycNumber get() = if (kycType == KYC_TYPE.SOLE_PROPRIETORSHIP.name) "3" else "1"
    // Cleared when the server rejects a document and the flow falls back to the manual flow.
    private var autoFlow = true
    internal var document2Verified = false

    // The image picked for document 1 and 2, copied to the cache; the accepted types of the document shown.
    private val documents = arrayOfNulls<File>(2)
    private var documentTypes = listOf<DocumentWithKey>()
    private var picking = 1
    private val picker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        val file = File(requireContext().cacheDir, "kyc_document_$picking.jpg")
        requireContext().contentResolver.openInputStream(uri ?: return@registerForActivityResult)
            ?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return@registerForActivityResult
        documents[picking - 1] = file
        Glide.with(this).load(file).into(if (picking == 1) binding.doc1Preview else binding.doc2Preview)
        if (picking == 1) binding.submitButton.isEnabled = true
    }

    override fun onCleanup() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadDocumentTypes(1)
        listOf(binding.doc2Upload, binding.doc2Submit, binding.submitButton).forEach { it.isEnabled = false }
        binding.doc1Gallery.setOnClickListener { picking = 1; picker.launch("image/*") }
        binding.doc2Upload.setOnClickListener { picking = 2; picker.launch("image/*") }
        // Submit uploads document 1; once it has passed (next shown), submit and finish end the KYC.
        binding.submitButton.setOnClickListener { if (binding.nextButton.isVisible) finishKyc() else upload(1) }
        binding.doc2Submit.setOnClickListener { upload(2) }
        binding.finishButton.setOnClickListener { finishKyc() }
    }

    /** The documents accepted as document [document] of this KYC type. */
    internal fun loadDocumentTypes(document: Int) {
        kycViewModel.requestOtp(document, kycNumber.toInt()).observe(viewLifecycleOwner) {
            documentTypes = (it.extra as? GetDocumentResponse)?.documentsTypeArray ?: return@observe
            binding.documentType.adapter = ArrayAdapter(requireContext(),
                android.R.layout.simple_spinner_dropdown_item, documentTypes.map { type -> type.name })
        }
    }

    private fun upload(document: Int) {
        val file = documents[document - 1] ?: return showMessageOf(getString(R.string.kyc_choose_document_image), 1)
        val type = documentTypes.getOrNull(binding.documentType.selectedItemPosition)?.value ?: return
        val fileRef = Ref.ObjectRef<File>().apply { element = file }
        val listener = if (document == 1) FirstDocumentCallback(fileRef, "", Ref.ObjectRef(), this, type, 1)
            else SecondDocumentCallback(fileRef, "", Ref.ObjectRef(), this, type, 2)
        SrImageUtil.compress(requireContext(), listener, file).compress(viewLifecycleOwner.lifecycleScope)
    }

    private fun finishKyc() = findNavController().navigate(R.id.kycSuccessfullySubmitted,
        bundleOf("isFromNewKyc" to true, "kycType" to kycType))

    fun setAutoFlow(enabled: Boolean) {
        autoFlow = enabled
    }

    fun showMessageOf(message: String, type: Int) {
        val popupWindow = d(requireContext(), message, type)
        popupWindow.width = (0.95 * resources.displayMetrics.widthPixels).toInt()
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.isOutsideTouchable = true
        popupWindow.showAtLocation(binding.base, Gravity.CENTER, 0, 0)
    }

    fun enableDocument2Fields(enabled: Boolean) {
        listOf(
            binding.doc2Gallery, binding.doc2Camera, binding.doc2Delete, binding.doc2Replace,
            binding.doc2Crop, binding.doc2Rotate, binding.doc2Preview, binding.doc2Upload,
            binding.doc2Submit, binding.doc2Remove, binding.doc2Done
        ).forEach { it.isEnabled = enabled }
        binding.submitButton.isEnabled = enabled && document2Verified
    }
}

internal fun bindingOf(fragment: KycCompanyUploadDocument) = fragment.binding

internal fun kycNumberOf(fragment: KycCompanyUploadDocument) = fragment.kycNumber

internal fun getKycViewModelOf(fragment: KycCompanyUploadDocument) = fragment.kycViewModel

internal fun getVerificationStatus(fragment: KycCompanyUploadDocument): KycVerificationStatus? =
    fragment.kycViewModel.verificationStatus.value

/** Sends the outcome of a document check to analytics ("yes"/"no" per document). */
internal fun logDocumentEventOf(
    fragment: KycCompanyUploadDocument,
    document1: String,
    document2: String,
    message: String,
    isDocument1: Boolean
) {
    val key = if (isDocument1) "document_1" else "document_2"
    val mp = HashMap<String, Any>()
    mp["document_1"] = document1
    mp["document_2"] = document2
    mp["error"] = message
    val bundle = Bundle()
    bundle.putString("document_1", document1)
    bundle.putString("document_2", document2)
    bundle.putString("error", message)
    (fragment.requireContext().applicationContext as CyleZo).trackEventWithProperties("company_kyc_$key", mp)
    (fragment.requireContext().applicationContext as CyleZo).logFirebaseEvent("company_kyc_$key", bundle)
}

/** Document 1 passed: document 2 is the one to fill in next. */
internal fun triggerLoadDocument1Types(fragment: KycCompanyUploadDocument) {
    fragment.binding.doc2Camera.isEnabled = true
    fragment.binding.doc2Upload.isEnabled = true
    fragment.loadDocumentTypes(2)
}

/** Shows the next step for a verified document 1 while submit waits for document 2. */
internal fun loadDocument1DetailsOf(fragment: KycCompanyUploadDocument) {
    fragment.binding.nextButton.visibility = View.VISIBLE
    fragment.binding.submitButton.isEnabled = fragment.document2Verified
}

internal fun loadDocument2DetailsOf(fragment: KycCompanyUploadDocument) {
    fragment.document2Verified = true
    fragment.binding.finishButton.visibility = View.VISIBLE
}

internal fun resetDocument1UiOf(fragment: KycCompanyUploadDocument) {
    fragment.binding.doc1Preview.setImageDrawable(null)
    fragment.binding.nextButton.visibility = View.GONE
}

internal fun resetDocument2UiOf(fragment: KycCompanyUploadDocument) {
    fragment.document2Verified = false
    fragment.binding.doc2Preview.setImageDrawable(null)
    fragment.binding.finishButton.visibility = View.GONE
}

internal fun setDocument1FieldsEnabledOf(fragment: KycCompanyUploadDocument, enabled: Boolean) {
    listOf(
        fragment.binding.doc1Gallery, fragment.binding.doc1Camera, fragment.binding.doc1Delete,
        fragment.binding.doc1Replace, fragment.binding.doc1Crop, fragment.binding.doc1Rotate,
        fragment.binding.doc1Preview
    ).forEach { it.isEnabled = enabled }
}
