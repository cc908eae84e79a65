/*
 * Serves coupons in two independent ways: a paged list built by Pager over CouponPagingSource and
 * the SuspendService, and a one-shot validity check whose result arrives in a MutableLiveData from
 * NetworkCall. The two paths share no state.
 */
package com.cylezo.cylezo.revamp.repository

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import com.google.gson.JsonObject
import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.oo.CouponPagingSource
import com.microsoft.clarity.oo.CouponsQueryData
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import com.cylezo.cylezo.api.request.CouponValidity
import com.cylezo.cylezo.revamp.api.NetworkCall
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.Coupon
import com.cylezo.cylezo.revamp.datasource.SuspendService
import com.cylezo.cylezo.service.CyleZoService

/**
 * Coupons are paged through SuspendService, while the validity check runs through
 * CyleZoService and NetworkCall.
 */
class CouponRepository(
    private val api: SuspendService,
    private val service: CyleZoService
) {

    private fun createPagerConfig(): PagingConfig {
        // Same positional settings as the COD repository: 15 items per page and on first load,
        // prefetch one item ahead, no placeholders.
        return PagingConfig(15, 1, false, 15)
    }

    /**
     * The factory creates a new source each time the previous one is invalidated.
     */
    fun getCouponsData(couponsQueryData: CouponsQueryData): LiveData<PagingData<Coupon>> {
        val pagingSource = {
            CouponPagingSource(couponsQueryData, api) }
        return Pager(createPagerConfig(), null) {
            pagingSource()
        }.liveData
    }

    fun checkCouponValidity(couponValidity: CouponValidity): MutableLiveData<Resource<JsonObject>> {

        val networkCall = NetworkCall<JsonObject>(null)

        // The CouponValidity body goes to CyleZoService unchanged, and the reply stays an untyped
        // JsonObject.
        val apiCall = service.checkCouponValidity(couponValidity)

        return networkCall.execute(apiCall)

    }

}
