package com.microsoft.clarity.repositories

import com.cylezo.cylezo.api.request.CompanyDetailsRequest
import com.cylezo.cylezo.api.request.EditEventSettingRequest
import com.cylezo.cylezo.api.request.PhoneEditRequest
import com.cylezo.cylezo.api.request.SettingRequest
import com.cylezo.cylezo.api.request.UpgradePlanRequest
import com.cylezo.cylezo.api.request.VerifyOtpChangeNumberRequest
import com.cylezo.cylezo.revamp.api.NetworkCall
import com.cylezo.cylezo.service.CyleZoService
import com.google.gson.JsonElement
import com.microsoft.clarity.ko.PreviewResponse
import com.microsoft.clarity.ko.n5
import com.microsoft.clarity.requests.LabelPreviewRequest
import com.microsoft.clarity.responses.ApiError2
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * Settings calls of SettingsViewModel, each on its CyleZoService endpoint. Replies the screens
 * read as the resource's extra are parsed by the model passed to NetworkCall.
 */
class SettingsRepository(private val api: CyleZoService) {

    /** Plan upgrade: the reply body is the payment page. */
    fun upgradePlan(request: UpgradePlanRequest, couponCode: String) =
        NetworkCall<ResponseBody>().execute(api.upgradeUserPlan(request, couponCode))

    /** Invoice signature upload (company docs). */
    fun uploadImage(image: MultipartBody.Part, partMap: Map<String, RequestBody>) =
        NetworkCall<JsonElement>().execute(api.setSignature(image, partMap))

    fun verifyOtpChangeNumber(request: VerifyOtpChangeNumberRequest) =
        NetworkCall<ApiError2>().execute(api.verifyOtpChangeNumber(request))

    /** Prices of the given plans. */
    fun fetchPlanDetails(planIds: String) =
        NetworkCall<ResponseBody>().execute(api.getUpgradePlanPrices(planIds))

    fun editEventSetting(request: EditEventSettingRequest) =
        NetworkCall<JsonElement>().execute(api.editEventSetting(request))

    /** Courier settings list of one type, sorted. */
    fun fetchFilteredList(type: String, sortBy: String) =
        NetworkCall<ResponseBody>().execute(api.getCourierSettingsList(type, sortBy))

    /** Label previews (reply parsed into [PreviewResponse]). */
    fun updateTaxSettings(request: LabelPreviewRequest) =
        NetworkCall<ResponseBody>(PreviewResponse()).execute(api.getLabelPreviews(request))

    /** Moves the seller off the given plan. */
    fun removePlans(planIds: String) =
        NetworkCall<JsonElement>().execute(api.degradeUserPlan(planIds))

    fun fetchWalletBalance() = NetworkCall<JsonElement>().execute(api.fetchWalletBalance())

    /** Whether a value-added service is on for the company. */
    fun fetchRtoScore(vasName: String, companyId: String, userId: String) =
        NetworkCall<ResponseBody>().execute(api.rtoScoreSubscriptionStatus(vasName, companyId, userId))

    fun fetchRtoScoreSetting(vasName: String, companyId: String, userId: String) =
        NetworkCall<ResponseBody>().execute(api.rtoScoreSubscriptionStatus(vasName, companyId, userId))

    /** Prepaid / postpaid remittance choice (reply parsed into [n5]). */
    fun submitSettings(body: Map<String, RequestBody>) =
        NetworkCall<ResponseBody>(n5()).execute(api.saveAccountIsPrepaidOrPostpaid(body))

    fun changePhoneNumber(request: PhoneEditRequest) =
        NetworkCall<ApiError2>().execute(api.updatePhoneRevamp(request))

    fun updateCompanyDetails(request: CompanyDetailsRequest) =
        NetworkCall<JsonElement>().execute(api.setCompanyDetails(request))

    fun updateSettings(request: SettingRequest) =
        NetworkCall<JsonElement>().execute(api.setSettings(request))
}
