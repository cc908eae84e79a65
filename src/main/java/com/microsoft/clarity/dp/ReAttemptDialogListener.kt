/*
 * One callback carries every value the buyer-communication sheet needs, plus the listeners it
 * reports back through.
 */
package com.microsoft.clarity.dp

import com.cylezo.cylezo.revamp.ui.fragments.support.SupportBuyerCommBottomFragment

/** Opens the buyer-communication (re-attempt) sheet with the row's current and entered values. */
interface ReAttemptDialogListener {
    /**
     * Each of reAttemptDate, customerPhone, address1, address2, callRecording, chatPhoto and
     * comments has an added counterpart; date, dateRangeCallback and fileUploadCallback are the
     * only nullable arguments.
     */
    fun a(
        heading: String,
        date: String?,
        reAttemptDate: String,
        customerPhone: String,
        address1: String,
        address2: String,
        callRecording: String,
        chatPhoto: String,
        comments: String,
        dialogListener: SupportBuyerCommBottomFragment.DialogListener,
        dateRangeCallback: SupportDateField.a?,
        fileUploadCallback: UploadDocAndScreenshotListener?,
        addedReAttemptDate: String,
        addedPhone: String,
        addedAddress1: String,
        addedAddress2: String,
        addedAudioUrl: String,
        addedPhotoUrl: String,
        addedRemarks: String
    )
}
