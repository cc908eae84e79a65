/*
 * BaseResponse subclass holding one page of ShippingChargesItem rows along with the current page
 * and total page counts.
 */
package com.cylezo.cylezo.api.response.shippingcharges

import com.cylezo.cylezo.api.response.BaseResponse

class ShippingChargesListingResponse : BaseResponse() {

    var shippingChargesList: ArrayList<ShippingChargesItem>? = null
    var currentPage: Int = 0
    var totalPages: Int = 0

}
