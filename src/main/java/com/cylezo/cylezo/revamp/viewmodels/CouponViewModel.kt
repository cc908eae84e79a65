/*
 * Forwards a coupon validity request unchanged to the coupon repository and returns its result,
 * keeping no state.
 */
package com.cylezo.cylezo.revamp.viewmodels

import androidx.lifecycle.ViewModel
import com.cylezo.cylezo.api.request.CouponValidity
import com.cylezo.cylezo.revamp.repository.CouponRepository

class CouponViewModel(
    private val repository: CouponRepository
): ViewModel() {

    fun validateCoupon(couponValidity:CouponValidity) = repository.checkCouponValidity(couponValidity)
}
