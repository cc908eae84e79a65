package com.microsoft.clarity.ro

import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.xp.PreferencesStore
import com.cylezo.cylezo.revamp.api.NetworkCall
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.service.CyleZoService
import okhttp3.ResponseBody
import com.cylezo.cylezo.api.request.AddressPhoneEditRequest
import com.cylezo.cylezo.api.request.CompanyDetailsRequest
import com.cylezo.cylezo.api.request.EditEventSettingRequest
import com.cylezo.cylezo.api.request.PhoneEditRequest
import com.cylezo.cylezo.api.request.SettingRequest
import com.cylezo.cylezo.api.request.UpgradePlanRequest
import com.cylezo.cylezo.api.request.VerifyOtpChangeNumberRequest
import com.cylezo.cylezo.api.response.CompanyDetailsResponse
import com.cylezo.cylezo.api.response.CompanySettingsResponse
import com.cylezo.cylezo.revamp.apiModels.response.AccountDetailResponse
import com.google.gson.JsonElement
import com.microsoft.clarity.jo.ShipmentSettingsRequest
import com.microsoft.clarity.jo.WhatsappSettingsRequest
import com.microsoft.clarity.ko.PreviewResponse
import com.microsoft.clarity.ko.ShipmentSettingsSaveResponse
import com.microsoft.clarity.ko.CourierDetailResponse
import com.microsoft.clarity.ko.AccountTypeChangeResponse
import com.microsoft.clarity.ko.WhatsappSettingsSaveResponse
import com.microsoft.clarity.ko.WhatsappSettingsResponse
import com.microsoft.clarity.requests.LabelPreviewRequest
import com.microsoft.clarity.requests.UserProfileRequest
import com.microsoft.clarity.responses.ApiError2
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The settings calls of order creation and sales channels: b() the company's primary pickup
 * address, o() the Shopify connect address of a store, p() the Shopify re-authorisation address
 * of a store.
 */
class SellerSettingsRepository(
    private val api: CyleZoService,
    private val sharedState: PreferencesStore
) {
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

    // The settings calls of SettingsViewModel (as SettingsRepository).
    /** Plan upgrade: the reply body is the payment page. */
    fun upgradePlan(request: UpgradePlanRequest, couponCode: String) =
        NetworkCall<ResponseBody>().execute(api.upgradeUserPlan(request, couponCode))

    /** Invoice signature upload (company docs). */
    fun uploadImage(image: MultipartBody.Part, partMap: Map<String, RequestBody>) =
        NetworkCall<JsonElement>().execute(api.setSignature(image, partMap))

    fun verifyOtpChangeNumber(request: VerifyOtpChangeNumberRequest) =
        NetworkCall<ApiError2>().execute(api.verifyOtpChangeNumber(request))

    /** Asks for a change to the given plan (the plan page's downgrade). */
    fun fetchPlanDetails(planIds: String) =
        NetworkCall<JsonElement>().execute(api.degradeUserPlan(planIds))

    fun editEventSetting(request: EditEventSettingRequest) =
        NetworkCall<JsonElement>().execute(api.editEventSetting(request))

    /** Courier settings list of one type, sorted. */
    fun fetchFilteredList(type: String, sortBy: String) =
        NetworkCall<ResponseBody>().execute(api.getCourierSettingsList(type, sortBy))

    /** Label previews (reply parsed into [PreviewResponse]). */
    fun updateTaxSettings(request: LabelPreviewRequest) =
        NetworkCall<ResponseBody>(PreviewResponse()).execute(api.getLabelPreviews(request))

    /** Prices of the given plans (the plan page reads them before the billing cycle is picked). */
    fun removePlans(planIds: String) =
        NetworkCall<ResponseBody>().execute(api.getUpgradePlanPrices(planIds))

    fun fetchWalletBalance() = NetworkCall<JsonElement>().execute(api.fetchWalletBalance())

    /** Whether a value-added service is on for the company. */
    fun fetchRtoScore(vasName: String, companyId: String, userId: String) =
        NetworkCall<ResponseBody>().execute(api.rtoScoreSubscriptionStatus(vasName, companyId, userId))

    fun fetchRtoScoreSetting(vasName: String, companyId: String, userId: String) =
        NetworkCall<ResponseBody>(com.microsoft.clarity.ko.RtoScoreSubscriptionStatusResponse()).execute(api.rtoScoreSubscriptionStatus(vasName, companyId, userId))

    /** Prepaid / postpaid remittance choice (reply parsed into [AccountTypeChangeResponse]). */
    fun submitSettings(body: Map<String, RequestBody>) =
        NetworkCall<ResponseBody>(AccountTypeChangeResponse()).execute(api.saveAccountIsPrepaidOrPostpaid(body))

    fun changePhoneNumber(request: PhoneEditRequest) =
        NetworkCall<ApiError2>().execute(api.updatePhoneRevamp(request))

    fun updateCompanyDetails(request: CompanyDetailsRequest) =
        NetworkCall<JsonElement>().execute(api.setCompanyDetails(request))

    fun updateSettings(request: SettingRequest) =
        NetworkCall<JsonElement>().execute(api.setSettings(request))

    /** Sends an OTP to the pickup contact number (reply: success and whether it is verified). */
    fun sendPhoneOtp(request: AddressPhoneEditRequest) =
        NetworkCall<ApiError2>().execute(api.updateAddressPhoneNumber(request))

    /** Asks again for the OTP of the pickup contact number, on the same endpoint. */
    fun resendPhoneOtp(request: AddressPhoneEditRequest) =
        NetworkCall<ApiError2>().execute(api.updateAddressPhoneNumber(request))

    /** WhatsApp buyer-communication switch and events (reply parsed into [WhatsappSettingsSaveResponse]). */
    fun updateWhatsappCommunication(request: WhatsappSettingsRequest) =
        NetworkCall<ResponseBody>(WhatsappSettingsSaveResponse()).execute(api.changeWhatsappRequest(request))

    /** The company's invoice details (reply parsed into [CompanyDetailsResponse]); the endpoint
     *  answers for the signed-in company. */
    fun fetchCompanyData(companyId: String) =
        NetworkCall<ResponseBody>(CompanyDetailsResponse()).execute(api.getCompanyDetail())

    /** Rating of one courier (reply parsed into [CourierDetailResponse]). */
    fun fetchNotificationCount(courierId: Int) =
        NetworkCall<ResponseBody>(CourierDetailResponse()).execute(api.getCourierDetails(courierId))

    /** SMS / e-mail event templates of the company. */
    fun fetchAppConfig() = NetworkCall<JsonElement>().execute(api.getEventSettingtList())

    /** Company label and shipment settings (reply parsed into [CompanySettingsResponse]). */
    fun fetchSubscriptionStatus() =
        NetworkCall<ResponseBody>(CompanySettingsResponse()).execute(api.getSettings())

    /** WhatsApp settings and events of the company (reply parsed into [WhatsappSettingsResponse]). */
    fun fetchWhatsappTrackingStatus(vasName: String, companyId: String, userId: String) =
        NetworkCall<ResponseBody>(WhatsappSettingsResponse()).execute(api.checkWhatsappCommunicationStatus(companyId))

    /** Saves the seller's name and mobile. */
    fun fetchAccountDetails(request: UserProfileRequest) =
        NetworkCall<AccountDetailResponse>().execute(api.saveAccountDetails(request))

    /** Saves the shipment settings (reply parsed into [ShipmentSettingsSaveResponse]). */
    fun updateShippingSettings(request: ShipmentSettingsRequest) =
        NetworkCall<ResponseBody>(ShipmentSettingsSaveResponse()).execute(api.saveShipmentSettings(request))

    /** The finance and operations notification contacts (reply parsed into [NotificationSettingsResponse]). */
    fun fetchBillingInfo() =
        NetworkCall<ResponseBody>(com.microsoft.clarity.models.NotificationSettingsResponse()).execute(api.getCommunicationSetting())

    /** Saves the notification contacts (reply parsed into [SaveSettingsResponse]). */
    fun updateNotificationSettings(request: com.microsoft.clarity.models.NotificationSettingsRequest) =
        NetworkCall<ResponseBody>(com.microsoft.clarity.models.SaveSettingsResponse()).execute(api.saveCommunicationSetting(request))

    /** The first page of the company's invoices. */
    fun fetchInvoiceList() = NetworkCall<JsonElement>().execute(api.getInvoices(1, 10))

    /** Sends the seller's feedback. */
    fun updateAccountSettings(request: com.microsoft.clarity.jo.SellerFeedbackRequest) =
        NetworkCall<ResponseBody>().execute(api.saveFeedback(request))
}
