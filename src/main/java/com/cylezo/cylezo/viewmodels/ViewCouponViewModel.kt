/*
 * Drives a paged coupon list from a filter value. Each filter change asks the repository for a new
 * paging stream.
 */
package com.cylezo.cylezo.viewmodels

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.microsoft.clarity.oo.CouponsQueryData
import com.cylezo.cylezo.revamp.apiModels.response.Coupon
import com.cylezo.cylezo.revamp.repository.CouponRepository

class ViewCouponViewModel(sharedPreferencesHelper: SharedPreferences,val repository: CouponRepository) : ViewModel() {

    private val prefs = sharedPreferencesHelper
    /**
     * Read only once, at construction; every later query reuses this value.
     */
    private var userNotRecharged = sharedPreferencesHelper.getBoolean("user_has_not_done_recharge_yet",false)
    /**
     * Initially there is no status filter, coupons created by you are shown, and expired ones are
     * hidden.
     */
    private var filterQuery = MutableLiveData(CouponsQueryData(null, true, userNotRecharged, false))

    fun updateFilter(status: Int?, showCreatedByYou: Boolean, showExpired: Boolean) {
        filterQuery.value = CouponsQueryData(status, showCreatedByYou, userNotRecharged, showExpired)
    }


    /**
     * The setter is private, so only this switchMap assigns the stream.
     */
    @OptIn(ExperimentalPagingApi::class)
    var couponPagingData: LiveData<PagingData<Coupon>> = filterQuery.switchMap { query ->
        repository.getCouponsData(query).cachedIn(viewModelScope)
    }
        private set

}
