/*
 * Runs once image compression finishes for a KYC document. It builds a multipart request from the
 * compressed files, falling back to the originals held in the shared references, and submits it
 * through the fragment's KYC view model. The result is observed on the fragment's view lifecycle,
 * and onUploadResult turns each status into UI changes. It shows a progress dialog while loading,
 * unlocks document 2 on success, resets both document sections on a rejected document, and shows a
 * toast on error.
 */
package com.cylezo.cylezo.revamp.ui.fragments.kyc

import android.view.View
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import com.cylezo.cylezo.api.response.kyc.UploadLiveKycDocumentResponse
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.integerToRequestBody
import com.cylezo.cylezo.revamp.utility.stringToRequestBody
import com.cylezo.cylezo.utilities.SrImageUtil
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * The references are read when compression finishes, not when the callback is built, so they hold
 * whatever files are current then. documentIndex is sent to the server and also chooses the
 * rejection branch.
 */
class FirstDocumentCallback(
    private val file1Ref: Ref.ObjectRef<File>,
    private val secondDocValue: String,
    private val file2Ref: Ref.ObjectRef<File?>,
    private val fragment: KycCompanyUploadDocument,
    private val formValue: String,
    private val documentIndex: Int,
) : SrImageUtil.CompressionFinishListener {
    override fun onFilesCompressed(vararg compressedFiles: File) {
                // The first compressed file is sent when compression returned any; otherwise the
                // original file is sent. The part's filename always comes from the original file.
                val requestFile1 = (if (compressedFiles.isNotEmpty()) compressedFiles[0] else file1Ref.element).asRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
                val file1Part = MultipartBody.Part.createFormData("file_1", file1Ref.element.name, requestFile1)
                // A second part is built only when secondDocValue is non-empty. It prefers the
                // second compressed file when at least two were returned, else the original second
                // file; a null file leaves file_2 out. Example: one compressed file plus a file in
                // file2Ref gives file_1 from compression and file_2 from the original.
                val file2Part = if (secondDocValue.isNotEmpty()) {
                    val fileToUse = if (compressedFiles.size >= 2) compressedFiles[1] else file2Ref.element
                    val requestFile2 = fileToUse?.let { it.asRequestBody("multipart/form-data".toMediaTypeOrNull()) }
                    requestFile2?.let { MultipartBody.Part.createFormData("file_2", file2Ref.element?.name, it) }
                } else {
                    null
                }
                // Text fields travel as multipart parts next to the files; forCompany and
                // documentSide are sent as the literal "0".
                val kycNumberBody = stringToRequestBody(kycNumberOf(fragment), "multipart/form-data")
                val folderNameBody = stringToRequestBody(formValue, "multipart/form-data")
                val documentIndexBody = integerToRequestBody(documentIndex, "multipart/form-data")
                val forCompanyBody = stringToRequestBody("0", "multipart/form-data")
                val documentSideBody = stringToRequestBody("0", "multipart/form-data")
                // Here file1Part precedes file2Part in the argument list. Observing with
                // viewLifecycleOwner ties delivery of results to the fragment's view, so the
                // observer is removed when that view is destroyed.
                getKycViewModelOf(fragment).submitKycDetails(
                    kycNumberBody,
                    documentIndexBody,
                    folderNameBody,
                    forCompanyBody,
                    documentSideBody,
                    file1Part,
                    file2Part
                ).observe(fragment.viewLifecycleOwner) {
                    onUploadResult(fragment, documentIndex, it)
                }
    }

    private fun onUploadResult(
        fragment1: KycCompanyUploadDocument,
        documentIndex: Int,
        responseDocument: Resource<*>
    ) {
        // If extra is not an UploadLiveKycDocumentResponse, SUCCESS only dismisses the dialog and
        // changes no controls.
        if (responseDocument.status == Resource.Status.SUCCESS) {
            fragment1.dismissProgressDialog()
            // Document 1 upload success
            if (responseDocument.extra is UploadLiveKycDocumentResponse) {
                fragment1.dismissProgressDialog()
                val uploadResponse1 = responseDocument.extra as UploadLiveKycDocumentResponse
                // On acceptance, document 1's controls are locked and the next button and document
                // 2's controls are enabled, moving the user on to document 2.
                if (uploadResponse1.success) {
                    logDocumentEventOf(fragment1, "yes", "no", "", true)
                    bindingOf(fragment1).doc1Gallery.isEnabled = false
                    bindingOf(fragment1).doc1Camera.isEnabled = false
                    bindingOf(fragment1).doc1Delete.isEnabled = false
                    bindingOf(fragment1).doc1Replace.isEnabled = false
                    bindingOf(fragment1).doc1Crop.isEnabled = false
                    bindingOf(fragment1).doc1Rotate.isEnabled = false
                    bindingOf(fragment1).doc1Preview.isEnabled = false
                    bindingOf(fragment1).nextButton.visibility = View.VISIBLE
                    bindingOf(fragment1).nextButton.isEnabled = true
                    bindingOf(fragment1).doc2Gallery.isEnabled = true
                    bindingOf(fragment1).doc2Camera.isEnabled = true
                    bindingOf(fragment1).doc2Delete.isEnabled = true
                    bindingOf(fragment1).doc2Replace.isEnabled = true
                    bindingOf(fragment1).doc2Crop.isEnabled = true
                    bindingOf(fragment1).doc2Rotate.isEnabled = true
                    bindingOf(fragment1).doc2Preview.isEnabled = true
                    bindingOf(fragment1).doc2Upload.isEnabled = true
                    bindingOf(fragment1).doc2Submit.isEnabled = true
                    bindingOf(fragment1).doc2Remove.isEnabled = true
                    bindingOf(fragment1).doc2Done.isEnabled = true
                    // When finalSave is false, the document 1 types and details are reloaded and a
                    // confirmation is shown. In the else branch finalSave is true, so the submit
                    // button ends up enabled.
                    if (!(responseDocument.extra as UploadLiveKycDocumentResponse).finalSave) {
                        triggerLoadDocument1Types(fragment1)
                        loadDocument1DetailsOf(fragment1)
                        fragment1.showMessageOf(
                            "Document 1 verified successfully.",
                            2
                        )
                    } else {
                        bindingOf(fragment1).submitButton.isEnabled =
                            (responseDocument.extra as UploadLiveKycDocumentResponse).finalSave
                    }
                } else {
                    logDocumentEventOf(fragment1, "no", "no", uploadResponse1.message, true)
                    // Verification failed
                    if (uploadResponse1.document1 != null && uploadResponse1.document1 == false && documentIndex == 1 && fragment1.isAdded) {
                        fragment1.showMessageOf(
                            uploadResponse1.message,
                            1
                        )
                        // The shared verification status is marked as manual flow and assigned
                        // back to the view model's verificationStatus so its observers see it. If
                        // getVerificationStatus returns null, null is assigned.
                        fragment1.setAutoFlow(false)
                        getVerificationStatus(fragment1)?.manualFlow = true
                        getKycViewModelOf(fragment1).verificationStatus.value = getVerificationStatus(fragment1)
                        // Reset both document upload sections
                        resetDocument1UiOf(fragment1)
                        resetDocument2UiOf(fragment1)
                        // After the reset only document 1 is editable, so the user starts again
                        // from the first document.
                        setDocument1FieldsEnabledOf(fragment1, true)
                        (fragment1::enableDocument2Fields)(false)
                        return
                    }
                    if (uploadResponse1.document2 != null && uploadResponse1.document2 == false && documentIndex == 2 && fragment1.isAdded) {
                        fragment1.showMessageOf(
                            uploadResponse1.message,
                            1
                        )
                        fragment1.setAutoFlow(false)
                        getVerificationStatus(fragment1)?.manualFlow = true
                        getKycViewModelOf(fragment1).verificationStatus.value = getVerificationStatus(fragment1)
                        // Reset both document upload sections
                        resetDocument1UiOf(fragment1)
                        resetDocument2UiOf(fragment1)
                        setDocument1FieldsEnabledOf(fragment1, true)
                        (fragment1::enableDocument2Fields)(false)
                        return
                    }
                    if (fragment1.isAdded)
                        fragment1.showMessageOf(
                            uploadResponse1.message,
                            1
                        )
                }
            }
        } else if (responseDocument.status == Resource.Status.LOADING) {
            // The SUCCESS and error branches dismiss this dialog.
            fragment1.showProgressDialog("Submitting Document 1")
        } else {
            // Any other status counts as an error. The toast and the log use the error message, or
            // an empty string when none is available.
            fragment1.dismissProgressDialog()
            ViewUtils
                .showToast(bindingOf(fragment1).base, responseDocument.error?.errorMessage ?: "")
            logDocumentEventOf(
                fragment1,
                "no",
                "no",
                responseDocument.error?.errorMessage ?: "",
                true
            )
        }
    }
}
