/*
 * Runs once compression finishes for the second KYC document. It builds the same multipart fields
 * as FirstDocumentCallback, submits them through the fragment's KYC view model and observes the
 * result on the fragment's view lifecycle. onUploadResult shows a progress dialog while loading.
 * On success it locks document 2's controls, shows the finish button and sets the submit button
 * from finalSave. On a rejected document it resets both sections, and on error it shows a toast.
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

class SecondDocumentCallback(
    private val file1Ref: Ref.ObjectRef<File>,
    private val secondDocValue: String,
    private val file2Ref: Ref.ObjectRef<File?>,
    private val fragment: KycCompanyUploadDocument,
    private val formValue: String,
    private val documentIndex: Int,
) : SrImageUtil.CompressionFinishListener {
    override fun onFilesCompressed(vararg compressedFiles: File) {
        // Falls back to the original first file when compression returned nothing. The filename
        // always comes from the original file.
        val requestFile1 = (if (compressedFiles.isNotEmpty()) compressedFiles[0] else file1Ref.element).asRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        )
        val file1Part = MultipartBody.Part.createFormData("file_1", file1Ref.element.name, requestFile1)
        // file_2 is attached only when secondDocValue is non-empty and a file is available. The
        // second compressed file is preferred when at least two were returned.
        val file2Part = if (secondDocValue.isNotEmpty()) {
            val fileToUse = if (compressedFiles.size >= 2) compressedFiles[1] else file2Ref.element
            val requestFile2 = fileToUse?.let { it.asRequestBody("multipart/form-data".toMediaTypeOrNull()) }
            requestFile2?.let { MultipartBody.Part.createFormData("file_2", file2Ref.element?.name, it) }
        } else {
            null
        }
        val kycNumberBody = stringToRequestBody(kycNumberOf(fragment), "multipart/form-data")
        val folderNameBody = stringToRequestBody(formValue, "multipart/form-data")
        val documentIndexBody = integerToRequestBody(documentIndex, "multipart/form-data")
        // forCompany and documentSide are sent as the literal "0", as in FirstDocumentCallback.
        val forCompanyBody = stringToRequestBody("0", "multipart/form-data")
        val documentSideBody = stringToRequestBody("0", "multipart/form-data")
        // Unlike FirstDocumentCallback, file2Part is passed before file1Part, so the two parts
        // fill each other's argument slots in submitKycDetails. Reordering them changes which file
        // goes into which slot.
        getKycViewModelOf(fragment).submitKycDetails(
            kycNumberBody,
            documentIndexBody,
            folderNameBody,
            forCompanyBody,
            documentSideBody,
            file2Part,
            file1Part
        ).observe(fragment.viewLifecycleOwner) {
            onUploadResult(fragment, documentIndex, it)
        }
    }

    private fun onUploadResult(
        fragment1: KycCompanyUploadDocument,
        documentIndex: Int,
        responseDocument: Resource<*>
    ) {
        // If extra is not an UploadLiveKycDocumentResponse, SUCCESS only dismisses the dialog.
        if (responseDocument.status == Resource.Status.SUCCESS) {
            fragment1.dismissProgressDialog()
            if (responseDocument.extra is UploadLiveKycDocumentResponse) {
                fragment1.dismissProgressDialog()
                val uploadResponse2 = responseDocument.extra as UploadLiveKycDocumentResponse
                // On acceptance, doc2Gallery and doc2Delete are left unchanged here. Document 2's
                // other controls are locked and the finish button appears.
                if (uploadResponse2.success) {
                    // Document 2 upload success
                    logDocumentEventOf(fragment1, "no", "yes", "", false)
                    bindingOf(fragment1).doc2Camera.isEnabled = false
                    bindingOf(fragment1).doc2Replace.isEnabled = false
                    bindingOf(fragment1).doc2Crop.isEnabled = false
                    bindingOf(fragment1).doc2Upload.isEnabled = false
                    bindingOf(fragment1).doc2Submit.isEnabled = false
                    bindingOf(fragment1).doc2Remove.isEnabled = false
                    bindingOf(fragment1).finishButton.visibility = View.VISIBLE
                    bindingOf(fragment1).finishButton.isEnabled = true
                    bindingOf(fragment1).doc2Rotate.isEnabled = false
                    bindingOf(fragment1).doc2Preview.isEnabled = false
                    bindingOf(fragment1).doc2Done.isEnabled = false
                    // This enable is provisional: it is reassigned from finalSave after the
                    // document 2 details load, so a finalSave of false leaves submit disabled.
                    bindingOf(fragment1).submitButton.isEnabled = true
                    fragment1.showMessageOf(
                        "Document 2 verified successfully.",
                        2
                    )
                    loadDocument2DetailsOf(fragment1)
                    // Enabled state follows the response's finalSave flag
                    bindingOf(fragment1).submitButton.isEnabled =
                        (responseDocument.extra as UploadLiveKycDocumentResponse).finalSave
                } else {
                    // The event is logged with false as the last argument, where
                    // FirstDocumentCallback passes true.
                    logDocumentEventOf(fragment1, "no", "no", uploadResponse2.message, false)
                    // Document 2 upload failed
                    // Verification failed
                    if (uploadResponse2.document1 != null && uploadResponse2.document1 == false && documentIndex == 1 && fragment1.isAdded) {
                        fragment1.showMessageOf(
                            uploadResponse2.message,
                            1
                        )
                        // The verification status is marked as manual flow and assigned back to
                        // the view model's verificationStatus so observers see the change.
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
                    if (uploadResponse2.document2 != null && uploadResponse2.document2 == false && documentIndex == 2 && fragment1.isAdded) {
                        fragment1.showMessageOf(
                            uploadResponse2.message,
                            1
                        )
                        fragment1.setAutoFlow(false)
                        getVerificationStatus(fragment1)?.manualFlow = true
                        getKycViewModelOf(fragment1).verificationStatus.value = getVerificationStatus(fragment1)
                        // Reset both document upload sections
                        resetDocument1UiOf(fragment1)
                        resetDocument2UiOf(fragment1)
                        // Only document 1 is re-enabled after the reset, so the user starts again
                        // from the first document.
                        setDocument1FieldsEnabledOf(fragment1, true)
                        (fragment1::enableDocument2Fields)(false)
                        return
                    }
                    if (fragment1.isAdded)
                        fragment1.showMessageOf(
                            uploadResponse2.message,
                            1
                        )
                }
            }
        } else if (responseDocument.status == Resource.Status.LOADING) {
            // The SUCCESS and error branches dismiss this dialog.
            fragment1.showProgressDialog("Submitting Document 2")
        } else {
            // Any other status logs and toasts the error message, using an empty string when none
            // is available.
            fragment1.dismissProgressDialog()
            logDocumentEventOf(
                fragment1,
                "no",
                "no",
                responseDocument.error?.errorMessage ?: "",
                false
            )
            ViewUtils
                .showToast(bindingOf(fragment1).base, responseDocument.error?.errorMessage ?: "")
        }
    }
}
