/*
 * Runs the company and sole-proprietorship document step of KYC. KycDocumentPicker wires the
 * buttons and hands each compressed image to the callback for document 1 or 2. The top-level
 * functions after the class give those callbacks access to internal state, mainly
 * document2Verified and the binding. Submit first uploads document 1. Once loadDocument1DetailsOf
 * shows next, the picker's submit handler finishes the KYC instead, and submit stays disabled
 * until document 2 is verified.
 */
package com.cylezo.cylezo.revamp.ui.fragments.kyc

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.microsoft.clarity.viewbinding.ViewBindingDelegates
import com.microsoft.clarity.wp.VerificationMessagePopup
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.kyc.KycVerificationStatus
import com.cylezo.cylezo.databinding.FragmentKycUploadDocumentBinding
import com.cylezo.cylezo.revamp.viewmodels.KycViewModel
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
    /**
     * Scoped to the host activity, so it is the same KycViewModel that other KYC screens of that
     * activity use.
     */
    internal val kycViewModel: KycViewModel by activityViewModels()

    private val kycType get() = arguments?.getString("kycType") ?: ""
    // KYC type number sent with each upload; 1 is company KYC, 3 sole proprietorship.
    internal val kycNumber get() = if (kycType == KYC_TYPE.SOLE_PROPRIETORSHIP.name) "3" else "1"
    // Cleared when the server rejects a document and the flow falls back to the manual flow.
    private var autoFlow = true
    /**
     * Set by loadDocument2DetailsOf and cleared by resetDocument2UiOf. enableDocument2Fields and
     * loadDocument1DetailsOf enable submit only while it is true.
     */
    internal var document2Verified = false

    /**
     * Built as a field because the picker registers its activity-result launcher in its
     * constructor, which must happen before the fragment is created. The lambdas defer reading the
     * binding and view model until they are used. A kycNumber of "1" or "3" becomes the number
     * sent when document types are requested.
     */
    internal val documents = KycDocumentPicker(this, { binding }, { kycViewModel }, { kycNumber.toInt() })

    override fun onCleanup() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Builds the callback for each upload: the file goes into a fresh ObjectRef, and the
        // document number picks the first or second callback. The picker asks only for 1 and 2.
        documents.bind({ showMessageOf(it, 1) }) { document, file, type ->
            val fileRef = Ref.ObjectRef<File>().apply { element = file }
            if (document == 1) FirstDocumentCallback(fileRef, "", Ref.ObjectRef(), this, type, 1)
            else SecondDocumentCallback(fileRef, "", Ref.ObjectRef(), this, type, 2)
        }
    }

    fun setAutoFlow(enabled: Boolean) {
        autoFlow = enabled
    }

    /**
     * The popup spans 95% of the screen width (a 1080 px screen gives 1026 px) and is centred over
     * binding.base.
     */
    fun showMessageOf(message: String, type: Int) {
        val popupWindow = VerificationMessagePopup(requireContext(), message, type)
        popupWindow.width = (0.95 * resources.displayMetrics.widthPixels).toInt()
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.isOutsideTouchable = true
        popupWindow.showAtLocation(binding.base, Gravity.CENTER, 0, 0)
    }

    /**
     * Toggles every document-2 control together. Submit is enabled only when enabling and document
     * 2 is verified, so enabling before verification leaves submit off.
     */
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
    // The event name is company_kyc_document_1 or company_kyc_document_2. The same three
    // properties go once as a map to trackEventWithProperties and once as a Bundle to
    // logFirebaseEvent.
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
    // Replaces the spinner's choices with the document-2 types once the request answers.
    fragment.documents.loadDocumentTypes(2)
}

/** Shows the next step for a verified document 1 while submit waits for document 2. */
internal fun loadDocument1DetailsOf(fragment: KycCompanyUploadDocument) {
    // A visible next button turns submit into the finish action in the picker, so submit is
    // enabled only if document 2 has already passed.
    fragment.binding.nextButton.visibility = View.VISIBLE
    fragment.binding.submitButton.isEnabled = fragment.document2Verified
}

internal fun loadDocument2DetailsOf(fragment: KycCompanyUploadDocument) {
    fragment.document2Verified = true
    // Leaves submit unchanged. The finish button now shown opens the submitted screen.
    fragment.binding.finishButton.visibility = View.VISIBLE
}

internal fun resetDocument1UiOf(fragment: KycCompanyUploadDocument) {
    fragment.binding.doc1Preview.setImageDrawable(null)
    // Hiding next makes submit upload document 1 again instead of finishing.
    fragment.binding.nextButton.visibility = View.GONE
}

internal fun resetDocument2UiOf(fragment: KycCompanyUploadDocument) {
    // Clears the flag first, so a later enableDocument2Fields or loadDocument1DetailsOf keeps
    // submit disabled.
    fragment.document2Verified = false
    fragment.binding.doc2Preview.setImageDrawable(null)
    fragment.binding.finishButton.visibility = View.GONE
}

internal fun setDocument1FieldsEnabledOf(fragment: KycCompanyUploadDocument, enabled: Boolean) {
    // Covers document-1 controls only; submit is not touched.
    listOf(
        fragment.binding.doc1Gallery, fragment.binding.doc1Camera, fragment.binding.doc1Delete,
        fragment.binding.doc1Replace, fragment.binding.doc1Crop, fragment.binding.doc1Rotate,
        fragment.binding.doc1Preview
    ).forEach { it.isEnabled = enabled }
}
