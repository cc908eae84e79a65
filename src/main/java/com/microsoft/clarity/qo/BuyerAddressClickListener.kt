package com.microsoft.clarity.qo

import com.cylezo.cylezo.api.response.IndividualAddress

/** Receives the taps on a saved buyer address: V() to pick it, e() to edit it. */
interface BuyerAddressClickListener {
    fun V(address: IndividualAddress, index: Int)

    fun e(address: IndividualAddress, position: Int)
}
