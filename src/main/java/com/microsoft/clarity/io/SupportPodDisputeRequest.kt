package com.microsoft.clarity.io

/**
 * A proof-of-delivery dispute filled in the support sheet: the reason, up to four images and two
 * videos, another contact of the seller, and for missing items the quantity and order value.
 */
class SupportPodDisputeRequest {
    var sellerDisputeReason: String = ""
    var imageFile1: String = ""
    var imageFile2: String = ""
    var imageFile3: String = ""
    var imageFile4: String = ""
    var videoFile1: String = ""
    var videoFile2: String = ""
    var sellerOtherContact: String = ""
    var missingQuantity: String = ""
    var orderValue: String = ""

    /** Drops the attached images and videos (a dispute that needs no media). */
    fun a() {
        imageFile1 = ""
        imageFile2 = ""
        imageFile3 = ""
        imageFile4 = ""
        videoFile1 = ""
        videoFile2 = ""
    }
}
