package com.microsoft.clarity.ro

import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.xp.q0
import com.cylezo.cylezo.revamp.api.NetworkCall
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.service.CyleZoService
import okhttp3.ResponseBody

/**
 * The settings calls of order creation and sales channels: b() the company's primary pickup
 * address, o() the Shopify connect address of a store, p() the Shopify re-authorisation address
 * of a store.
 */
class u(
    private val api: CyleZoService,
    private val sharedState: q0
) {
    fun b(companyId: String): MutableLiveData<Resource<ResponseBody?>> =
        NetworkCall<ResponseBody?>(null).execute(api.getPrimaryAddressDetail(companyId))

    fun o(storeUrl: String): MutableLiveData<Resource<ResponseBody>> =
        NetworkCall<ResponseBody>(null).execute(api.getShopifyRedirectUrl(storeUrl))

    fun p(storeUrl: String): MutableLiveData<Resource<ResponseBody>> =
        NetworkCall<ResponseBody>(null).execute(api.getShopifyReauthenticationUrl(storeUrl))
}
