package com.microsoft.clarity.repository

import androidx.lifecycle.MutableLiveData
import com.cylezo.cylezo.revamp.api.NetworkCall
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.service.CyleZoService
import javax.inject.Inject
import okhttp3.ResponseBody

/** Account settings lookups of the orders screens. */
class SettingRepository @Inject constructor(private val service: CyleZoService) {

    /** The settings menu of the account; [settingKey] is the entry the caller then reads from it. */
    fun getSettingDetails(settingKey: Int): MutableLiveData<Resource<ResponseBody>> =
        NetworkCall<ResponseBody>(settingKey).execute(service.getMenu())

    /** The company's settings (company details of the signed-in account). */
    fun getCompanySettings(companyId: String): MutableLiveData<Resource<ResponseBody>> =
        NetworkCall<ResponseBody>(companyId).execute(service.getCompanyDetail())

    /** Whether the company and user are subscribed to the value-added feature [featureKey]. */
    fun getFeatureSetting(featureKey: String, companyId: String, userId: String): MutableLiveData<Resource<ResponseBody>> =
        NetworkCall<ResponseBody>().execute(service.rtoScoreSubscriptionStatus(featureKey, companyId, userId))
}
