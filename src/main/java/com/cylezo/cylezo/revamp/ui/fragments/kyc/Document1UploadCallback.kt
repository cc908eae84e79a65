/*
 * Uploads the first KYC document, with an optional second one, once image compression finishes,
 * and then updates the fragment's UI from the server's answer. onFilesCompressed takes each file
 * from the compressed results, or from the originals held in the Ref holders, and wraps the files
 * and some fixed form fields as multipart bodies. It passes them to the view model's
 * submitKycDetails and observes the returned LiveData on the fragment's view lifecycle. Each
 * emitted Resource goes to handleUploadResponse, which locks document 1 and opens the document 2
 * controls on success, or reports the failure and resets a rejected document 1 into the manual
 * flow.
 */
package com.cylezo.cylezo.revamp.ui.fragments.kyc

import android.view.View
import com.cylezo.cylezo.api.response.kyc.UploadLiveKycDocumentResponse
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.fileToRequestBody
import com.cylezo.cylezo.revamp.utility.integerToRequestBody
import com.cylezo.cylezo.revamp.utility.stringToRequestBody
import com.cylezo.cylezo.utilities.SrImageUtil
import java.io.File
import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

// ─────────────────────────────────────────────────────────────────────────────
// COMPRESSION CALLBACK – DOCUMENT 1 + optional DOCUMENT 2
// ─────────────────────────────────────────────────────────────────────────────
class Document1UploadCallback(
    private val file1Ref: Ref.ObjectRef<File>,
    private val file2Name: String,
    private val file2Ref: Ref.ObjectRef<File?>,
    private val documentType: String,
    private val documentNumber: Int,
    private val fragment: KycIndividualUploadDocument
) : SrImageUtil.CompressionFinishListener {

    /**
     * The image compressor calls this with whatever files it produced; the array may be empty or
     * hold fewer than two files, so each file falls back to the original held in its Ref.
     */
    override fun onFilesCompressed(vararg compressedFiles: File) {
        val file1 = if (compressedFiles.isNotEmpty()) {
            compressedFiles[0]
        } else {
            file1Ref.element
        }
        val file1RequestBody = file1.asRequestBody(
            "multipart/form-data".toMediaType()
        )
        // The part's filename always comes from the original file in file1Ref, even when the body
        // is the compressed file, so the upload keeps the original name.
        val part1 = MultipartBody.Part.createFormData(
            name = "file_1",
            filename = file1Ref.element.name,
            body = file1RequestBody
        )
        // When a second name is given, the second compressed file is used, falling back to the
        // original second file when compression returned fewer than two files; with neither, no
        // second part is sent.
        val file2 = compressedFiles.getOrNull(1) ?: file2Ref.element
        // file2Name only acts as a switch here: an empty string drops the second part, and the
        // filename sent is the chosen file's own name.
        val part2 = if (file2Name.isNotEmpty() && file2 != null) {
            val file2RequestBody = file2.fileToRequestBody(
                "multipart/form-data"
            )
            MultipartBody.Part.createFormData(
                name = "file_2",
                filename = file2.name,
                body = file2RequestBody
            )
        } else null

        // Only documentType and documentNumber vary between calls; kycType is always "2" and both
        // edit flags are always "0".
        val verifyLiveRequestBody = "2".stringToRequestBody("multipart/form-data")
        val documentTypeRequestBody = documentType.stringToRequestBody("multipart/form-data")
        val documentNumberRequestBody = documentNumber.integerToRequestBody("multipart/form-data")
        val showSkipOptionRequestBody = "0".stringToRequestBody("multipart/form-data")
        val finalSaveRequestBody = "0".stringToRequestBody("multipart/form-data")


        // Each compression result registers a new observer tied to the view lifecycle, so
        // responses that arrive after the fragment's view is destroyed are not delivered to the
        // handler.
        fragment.viewModel.submitKycDetails(
            kycType = verifyLiveRequestBody,
            doc_number = documentNumberRequestBody,
            doc_type = documentTypeRequestBody,
            isEdit1 = showSkipOptionRequestBody,
            isEdit2 = finalSaveRequestBody,
            file1 = part1,
            file2 = part2
        ).observe(fragment.viewLifecycleOwner) { resourceApi ->
            handleUploadResponse(fragment, documentNumber, resourceApi)
        }
    }

    /**
     * The handler sits in the companion and takes the fragment and the document number as
     * arguments, so it keeps no state of its own.
     */
    companion object {
        // ─────────────────────────────────────────────────────────────────────────
        // API RESPONSE HANDLER
        // ─────────────────────────────────────────────────────────────────────────
        private fun handleUploadResponse(
            fragment: KycIndividualUploadDocument,
            selectedDocument: Int,
            resourceApi: Resource<*>
        ) {
            // Each emitted status runs this once; LOADING opens the progress dialog and every
            // other status closes it.
            when (resourceApi.status) {

                Resource.Status.SUCCESS -> {
                    fragment.dismissProgressDialog()
                    // A success whose extra is not an UploadLiveKycDocumentResponse, including a
                    // null extra, only closes the dialog and changes nothing else.
                    if (resourceApi.extra is UploadLiveKycDocumentResponse) {
                        val data = resourceApi.extra as UploadLiveKycDocumentResponse
                        if (data.success) {
                            fragment.updateStatus("yes", "no", message = "", isDocument1 = true)

                            // 1) Disable all input controls for doc1
                            fragment.binding.doc1Gallery.isEnabled = false
                            fragment.binding.doc1Camera.isEnabled = false
                            fragment.binding.doc1Delete.isEnabled = false
                            fragment.binding.doc1Replace.isEnabled = false
                            fragment.binding.doc1Crop.isEnabled = false
                            fragment.binding.doc1Rotate.isEnabled = false
                            fragment.binding.doc1Preview.isEnabled = false

                            // 2) Show and enable the next button
                            fragment.binding.nextButton.visibility = View.VISIBLE
                            fragment.binding.nextButton.isEnabled = true

                            // 3) Enable the doc2 inputs
                            fragment.binding.doc2Gallery.isEnabled = true
                            fragment.binding.doc2Camera.isEnabled = true
                            fragment.binding.doc2Delete.isEnabled = true
                            fragment.binding.doc2Replace.isEnabled = true
                            fragment.binding.doc2Crop.isEnabled = true
                            fragment.binding.doc2Rotate.isEnabled = true
                            fragment.binding.doc2Preview.isEnabled = true
                            fragment.binding.doc2Upload.isEnabled = true
                            fragment.binding.doc2Submit.isEnabled = true
                            fragment.binding.doc2Remove.isEnabled = true

                            fragment.binding.doc2Done.isEnabled = true
                            // With finalSave false, the fragment moves on to document 2, refreshes
                            // its state and shows a confirmation; with true, the only further
                            // change is enabling submit, so no document 2 step or message follows.
                            if (!data.finalSave) {
                                fragment.enableDocument2()
                                fragment.refreshDocumentState()
                                fragment.showMessage("Document 1 verified successfully.", 2)
                            } else {
                                fragment.binding.submitButton.isEnabled = data.finalSave
                            }
                        } else {
                            fragment.updateStatus("no", "no", message = data.message, isDocument1 = true)
                            // Only an explicit false for document1 resets both documents and
                            // switches to the manual flow, and only when document 1 was the one
                            // submitted and the fragment is still attached; a null or true value
                            // just shows the message.
                            if (data.document1 != null && data.document1 != true && selectedDocument == 1 && fragment.isAdded) {
                                fragment.showMessage(data.message, 1)
                                fragment.setManualUpload(false)
                                fragment.getVerificationStatus()?.manualFlow = true
                                // Assigning the same status object back to the LiveData still
                                // notifies its observers, so they run again with manualFlow now
                                // set.
                                fragment.viewModel.verificationStatus.value = fragment.getVerificationStatus()
                                fragment.clearDocument1()
                                fragment.clearDocument2()
                                fragment.setDocumentsEnabled(true)
                                fragment.setSubmitEnabled(false)
                            } else {
                                if (fragment.isAdded)
                                    fragment.showMessage(data.message, 1)
                            }
                        }
                    }
                }
                Resource.Status.LOADING -> fragment.showProgressDialog("Submitting Document 1")
                else -> {
                    // Any status other than SUCCESS or LOADING counts as a failure; a missing
                    // error or message becomes an empty string, so the toast and the status update
                    // still run but show no text.
                    fragment.dismissProgressDialog()
                    ViewUtils.showToast(
                        fragment.binding.base,
                        resourceApi.error?.errorMessage ?: ""
                    )
                    fragment.updateStatus(
                        "no",
                        "no",
                        message = resourceApi.error?.errorMessage ?: "",
                        isDocument1 = true
                    )
                }
            }
        }
    }
}
