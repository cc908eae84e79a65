/*
 * Uploads the second KYC document once image compression finishes, optionally together with a
 * first file, and then updates the fragment from the server's answer. onFilesCompressed takes each
 * file from the compressed results when present, or from the originals in the Ref holders, and
 * drops a part whose file is null. It passes the two parts to submitKycDetails in swapped
 * positions, though each part keeps its own form name. The observed Resource goes to
 * handleUploadResponse, which locks the document 2 controls and shows the finish button on
 * success, or resets a rejected document 2 into the manual flow.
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
import okhttp3.MultipartBody

// ─────────────────────────────────────────────────────────────────────────────
// COMPRESSION CALLBACK – DOCUMENT 2
// ─────────────────────────────────────────────────────────────────────────────
class Document2UploadCallback(
    private val file1Ref: Ref.ObjectRef<File?>,
    private val file2Name: String,
    private val file2Ref: Ref.ObjectRef<File?>,
    private val documentType: String,
    private val documentNumber: Int,
    private val fragment: KycIndividualUploadDocument
) : SrImageUtil.CompressionFinishListener {

    /**
     * Both Refs may hold null here, so a missing file leaves its part null instead of failing.
     */
    override fun onFilesCompressed(vararg compressedFiles: File) {
        val file1 = if (compressedFiles.isNotEmpty()) {
            compressedFiles[0]
        } else {
            file1Ref.element
        }
        val file1RequestBody = file1?.fileToRequestBody(
            "multipart/form-data"
        )
        val part1 = file1RequestBody?.let { requestBody ->
            MultipartBody.Part.createFormData(
                name = "file_1",
                filename = if (compressedFiles.isNotEmpty()) {
                    compressedFiles[0].name
                } else {
                    file1Ref.element?.name
                },
                body = requestBody
            )
        }
        // An empty file2Name drops the second part; otherwise it uses the second compressed file
        // when at least two came back, else the original, and a null original also leaves part2
        // null.
        val part2 = if (file2Name.isNotEmpty()) {
            val file2RequestBody = if (compressedFiles.size >= 2) {
                compressedFiles[1]
            } else {
                file2Ref.element
            }?.fileToRequestBody(
                "multipart/form-data"
            )
            file2RequestBody?.let { requestBody ->
                MultipartBody.Part.createFormData(
                    name = "file_2",
                    filename = (if (compressedFiles.size >= 2) {
                        compressedFiles[1]
                    } else {
                        file2Ref.element
                    })?.name,
                    body = requestBody
                )
            }
        } else null

        // Only documentType and documentNumber vary; kycType is always "2" and both edit flags are
        // "0", the same values the document 1 upload sends.
        val verifyLiveRequestBody = "2".stringToRequestBody("multipart/form-data")
        val documentTypeRequestBody = documentType.stringToRequestBody("multipart/form-data")
        val documentNumberRequestBody = documentNumber.integerToRequestBody("multipart/form-data")
        val showSkipOptionRequestBody = "0".stringToRequestBody("multipart/form-data")
        val finalSaveRequestBody = "0".stringToRequestBody("multipart/form-data")


        // part2, named "file_2", goes into the file1 argument and part1, named "file_1", into
        // file2, so argument order and form names are reversed relative to each other.
        fragment.viewModel.submitKycDetails(
            kycType = verifyLiveRequestBody,
            doc_number = documentNumberRequestBody,
            doc_type = documentTypeRequestBody,
            isEdit1 = showSkipOptionRequestBody,
            isEdit2 = finalSaveRequestBody,
            file1 = part2,
            file2 = part1
        ).observe(fragment.viewLifecycleOwner) { resourceApi ->
            handleUploadResponse(fragment, documentNumber, resourceApi)
        }
    }

    /**
     * The handler takes the fragment and the document number as arguments, so it keeps no state
     * between emissions.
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
            when (resourceApi.status) {

                Resource.Status.SUCCESS -> {
                    fragment.dismissProgressDialog()
                    // A success whose extra is not an UploadLiveKycDocumentResponse, null
                    // included, only closes the dialog.
                    if (resourceApi.extra is UploadLiveKycDocumentResponse) {
                        val data = resourceApi.extra as UploadLiveKycDocumentResponse
                        if (data.success) {
                            fragment.updateStatus("no", "yes", message = "", isDocument1 = false)
                            // 1) Disable inputs for doc2 and show finish button
                            fragment.binding.doc2Camera.isEnabled = false
                            fragment.binding.doc2Replace.isEnabled = false
                            fragment.binding.doc2Crop.isEnabled = false
                            fragment.binding.doc2Upload.isEnabled = false
                            fragment.binding.doc2Submit.isEnabled = false
                            fragment.binding.doc2Remove.isEnabled = false

                            // Document 2 success shows the finish button, where document 1 success
                            // showed the next button instead.
                            fragment.binding.finishButton.visibility = View.VISIBLE
                            fragment.binding.finishButton.isEnabled = true

                            // ensure edit buttons locked
                            fragment.binding.doc2Rotate.isEnabled = false
                            fragment.binding.doc2Preview.isEnabled = false
                            fragment.binding.doc2Done.isEnabled = false

                            // Enable submit button
                            fragment.binding.submitButton.isEnabled = true

                            fragment.showMessage("Document 2 verified successfully.", 2)
                            fragment.onDocument2Verified()
                            // This overrides the unconditional enable a few lines above: after
                            // onDocument2Verified runs, the submit button stays enabled only when
                            // finalSave is true.
                            fragment.binding.submitButton.isEnabled = data.finalSave
                        } else {
                            fragment.updateStatus(
                                "no",
                                "no",
                                message = data.message,
                                isDocument1 = false
                            )
                            // Only an explicit false for document2, while document 2 was the one
                            // submitted and the fragment is attached, clears both documents and
                            // sets manualFlow; anything else only shows the message.
                            if (data.document2 != null && data.document2 != true && selectedDocument == 2 && fragment.isAdded) {
                                fragment.showMessage(data.message, 1)
                                fragment.setManualUpload(false)
                                fragment.getVerificationStatus()?.manualFlow = true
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
                Resource.Status.LOADING -> fragment.showProgressDialog("Submitting Document 2")
                else -> {
                    // Any status other than SUCCESS or LOADING counts as a failure; a missing
                    // error message shows an empty toast.
                    fragment.dismissProgressDialog()
                    ViewUtils.showToast(
                        fragment.binding.base,
                        resourceApi.error?.errorMessage ?: ""
                    )
                    fragment.updateStatus(
                        "no",
                        "no",
                        message = resourceApi.error?.errorMessage ?: "",
                        isDocument1 = false
                    )
                }
            }
        }
    }
}
