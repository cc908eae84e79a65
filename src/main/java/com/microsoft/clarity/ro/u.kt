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
) : com.microsoft.clarity.repositories.SettingsRepository(api) {
    fun b(companyId: String): MutableLiveData<Resource<ResponseBody?>> =
        NetworkCall<ResponseBody?>(null).execute(api.getPrimaryAddressDetail(companyId))

    fun o(storeUrl: String): MutableLiveData<Resource<ResponseBody>> =
        NetworkCall<ResponseBody>(null).execute(api.getShopifyRedirectUrl(storeUrl))

    fun p(storeUrl: String): MutableLiveData<Resource<ResponseBody>> =
        NetworkCall<ResponseBody>(null).execute(api.getShopifyReauthenticationUrl(storeUrl))

    // The settings calls of the orders screens (as SettingRepository).

    /** The settings menu of the account; [settingKey] is the entry the caller then reads from it. */
    fun getSettingDetails(settingKey: Int): MutableLiveData<Resource<ResponseBody>> =
        NetworkCall<ResponseBody>(settingKey).execute(api.getMenu())

    /** The company's settings (company details of the signed-in account). */
    fun getCompanySettings(companyId: String): MutableLiveData<Resource<ResponseBody>> =
        NetworkCall<ResponseBody>(companyId).execute(api.getCompanyDetail())

    /** Whether the company and user are subscribed to the value-added feature [featureKey]. */
    fun getFeatureSetting(featureKey: String, companyId: String, userId: String): MutableLiveData<Resource<ResponseBody>> =
        NetworkCall<ResponseBody>().execute(api.rtoScoreSubscriptionStatus(featureKey, companyId, userId))
}
