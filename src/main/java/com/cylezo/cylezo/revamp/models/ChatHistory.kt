/*
 * Mutable state for one row of an order's chat or dispute history. It holds both the fields shown
 * for a message and the form state of a dispute being drafted (reason, proof text, images, upload
 * and submit flags). Nearly every string starts empty rather than null.
 */
package com.cylezo.cylezo.revamp.models

import android.net.Uri
import com.microsoft.clarity.dispute.DisputeImage

class ChatHistory {
    var actionBy: String? = ""
    var date: String? = ""
    var time: String? = ""
    var orderStatus: String? = ""
    var remark: String? = ""
    var message: String? = ""
    var userName: String? = ""
    var messageType: String? = ""
    var viewType: Int = 0
    var awb: String? = ""
    var orderLevelInfo: Boolean = false
    var courierName: String? = ""
    var deliveryDate: String? = ""
    var isReqPODDisabled: Boolean = false
    var isDownloadDisabled: Boolean = false
    /**
     * Fixed five slots, all null at first; an unused slot stays null rather than the array
     * shrinking.
     */
    var disputeImages: Array<Uri?> = arrayOfNulls(5)
    var disputeImagesFromHistory: List<DisputeImage> = emptyList()
    var proofText: String?= ""
    var isSubmitEnabled: Boolean = false
    var selectedReason: String? = ""
    var selectedReasonPos = 0
    var isProofAdded: Boolean = false
    var isUploadin: Boolean = false
    var isEditable: Boolean = true
    var imageError: String = ""
    /** The missing quantity and order value as typed, so that drawing the row again keeps them. */
    var missingQuantity: String = ""
    var orderValue: String = ""
    /**
     * Starts at -1, which matches no zero-based position.
     */
    var raisePodCatSelected: Int = -1
    var showDisplayImage: Boolean = false

}
