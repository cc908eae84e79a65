package com.microsoft.clarity.listener

import com.cylezo.cylezo.api.response.postcode.PostalCodeResponse

/** Result of a pincode lookup. */
interface PostalLookupListener {
    fun onPostalLookupSuccess(response: PostalCodeResponse)
    fun onPostalLookupFailure()
}
