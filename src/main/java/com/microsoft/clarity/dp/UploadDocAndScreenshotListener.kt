package com.microsoft.clarity.dp

import com.cylezo.cylezo.revamp.models.support.FilePickerDataForDocAndScreenshot

/** Opens the file picker for a document or screenshot and reports the uploaded file's URL. */
interface UploadDocAndScreenshotListener {
    fun y0(filePickupData: FilePickerDataForDocAndScreenshot, fileUploadCompleteListener: FileUploadCompleteListener)
}
