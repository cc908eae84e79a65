/*
 * Runs the individual document step of KYC on the same layout and KycDocumentPicker as the company
 * screen, with the document-type request fixed to 2. Unlike the company screen, its helpers are
 * public members rather than top-level functions. refreshDocumentState drives both submit and
 * finish from document2Verified. While next is hidden, submit uploads document 1; while it is
 * visible, submit finishes the KYC.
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
 * Individual KYC document upload. The upload callbacks ([Document1UploadCallback],
 * [Document2UploadCallback]) drive this screen's state through the members below.
 */
class KycIndividualUploadDocument :
    KycIndividualUploadDocumentFragmentBase(R.layout.fragment_kyc_upload_document) {

    val binding: FragmentKycUploadDocumentBinding by ViewBindingDelegates(
        this, FragmentKycUploadDocumentBinding::bind
    )
    val viewModel: KycViewModel by activityViewModels()

    // Cleared when the server rejects a document and the flow falls back to the manual flow.
    private var manualUpload = true
    /**
     * Only onDocument2Verified sets it, and only clearDocument2 clears it.
     */
    private var document2Verified = false

    /**
     * The constant 2 is the KYC number used when requesting the accepted document types.
     */
    private val documents = KycDocumentPicker(this, { binding }, { viewModel }, { 2 })

    override fun onCleanup() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Document 1 gets an ObjectRef<File> and document 2 an ObjectRef<File?>, each holding the
        // picked file.
        documents.bind({ showMessage(it, 1) }) { document, file, type ->
            if (document == 1) Document1UploadCallback(Ref.ObjectRef<File>().apply { element = file }, "", Ref.ObjectRef(), type, 1, this)
            else Document2UploadCallback(Ref.ObjectRef<File?>().apply { element = file }, "", Ref.ObjectRef(), type, 2, this)
        }
    }

    fun getVerificationStatus(): KycVerificationStatus? = viewModel.verificationStatus.value

    fun setManualUpload(enabled: Boolean) {
        manualUpload = enabled
    }

    fun showMessage(message: String, type: Int) {
        val popupWindow = VerificationMessagePopup(requireContext(), message, type)
        popupWindow.width = (0.95 * resources.displayMetrics.widthPixels).toInt()
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.isOutsideTouchable = true
        popupWindow.showAtLocation(binding.base, Gravity.CENTER, 0, 0)
    }

    /** Sends the outcome of a document check to analytics ("yes"/"no" per document). */
    fun updateStatus(document1: String, document2: String, message: String, isDocument1: Boolean) {
        // The event is individual_kyc_document_1 or individual_kyc_document_2, sent both as a map
        // and as a Bundle with the same three values.
        val key = if (isDocument1) "document_1" else "document_2"
        val mp = HashMap<String, Any>()
        mp["document_1"] = document1
        mp["document_2"] = document2
        mp["error"] = message
        val bundle = Bundle()
        bundle.putString("document_1", document1)
        bundle.putString("document_2", document2)
        bundle.putString("error", message)
        (requireContext().applicationContext as CyleZo).trackEventWithProperties("individual_kyc_$key", mp)
        (requireContext().applicationContext as CyleZo).logFirebaseEvent("individual_kyc_$key", bundle)
    }

    /**
     * Enables document-2 picking and reloads the spinner with document-2 types when the request
     * answers.
     */
    fun enableDocument2() {
        binding.doc2Camera.isEnabled = true
        binding.doc2Upload.isEnabled = true
        documents.loadDocumentTypes(2)
    }

    /** Shows next/finish for the documents verified so far and blocks submit until both are. */
    fun refreshDocumentState() {
        // Both follow document2Verified: before verification, finish is hidden and submit
        // disabled; after it, both are available.
        binding.finishButton.visibility = if (document2Verified) View.VISIBLE else View.GONE
        binding.submitButton.isEnabled = document2Verified
    }

    fun onDocument2Verified() {
        // Sets the flag before refreshing, so the buttons read the new value.
        document2Verified = true
        refreshDocumentState()
    }

    fun clearDocument1() {
        binding.doc1Preview.setImageDrawable(null)
        // With next hidden, submit uploads document 1 again rather than finishing.
        binding.nextButton.visibility = View.GONE
    }

    fun clearDocument2() {
        // Hides finish but does not disable submit; a later refreshDocumentState does that.
        document2Verified = false
        binding.doc2Preview.setImageDrawable(null)
        binding.finishButton.visibility = View.GONE
    }

    fun setDocumentsEnabled(enabled: Boolean) {
        // Toggles the controls of both documents. Submit is separate and set through
        // setSubmitEnabled.
        listOf(
            binding.doc1Gallery, binding.doc1Camera, binding.doc1Delete, binding.doc1Replace,
            binding.doc1Crop, binding.doc1Rotate, binding.doc1Preview, binding.doc2Gallery,
            binding.doc2Camera, binding.doc2Delete, binding.doc2Replace, binding.doc2Crop,
            binding.doc2Rotate, binding.doc2Preview, binding.doc2Upload, binding.doc2Submit,
            binding.doc2Remove, binding.doc2Done
        ).forEach { it.isEnabled = enabled }
    }

    fun setSubmitEnabled(enabled: Boolean) {
        binding.submitButton.isEnabled = enabled
    }
}
