/*
 * Extends BaseResponse with one optional response message string.
 */
package com.cylezo.cylezo.api.response

class PodResponse : BaseResponse() {
    var responseMessage: String? = null
}
