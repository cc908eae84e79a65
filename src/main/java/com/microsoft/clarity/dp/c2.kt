package com.microsoft.clarity.dp

import com.cylezo.cylezo.revamp.models.support.FilePickerDataForDocAndScreenshot

/** Opens the file picker for a document or screenshot and reports the uploaded file's URL. */
interface c2 {
    fun y0(filePickupData: FilePickerDataForDocAndScreenshot, fileUploadCompleteListener: w)
}
