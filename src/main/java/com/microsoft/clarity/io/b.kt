package com.microsoft.clarity.io

/**
 * A proof-of-delivery dispute filled in the support sheet: the reason, up to four images and two
 * videos, another contact of the seller, and for missing items the quantity and order value.
 */
class b {
    var sellerDisputeReason: String? = null
    var imageFile1: String? = null
    var imageFile2: String? = null
    var imageFile3: String? = null
    var imageFile4: String? = null
    var videoFile1: String? = null
    var videoFile2: String? = null
    var sellerOtherContact: String? = null
    var missingQuantity: String? = null
    var orderValue: String? = null

    /** Drops the attached images and videos (a dispute that needs no media). */
    fun a() {
        imageFile1 = null
        imageFile2 = null
        imageFile3 = null
        imageFile4 = null
        videoFile1 = null
        videoFile2 = null
    }
}
