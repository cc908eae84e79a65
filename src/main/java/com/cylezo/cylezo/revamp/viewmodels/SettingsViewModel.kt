/*
 * Backs the settings screens by forwarding each call to SettingsRepository, to HomePageRepository
 * for user details and signatures, or to CyleZoService through NetworkCall, returning what those
 * give without keeping results. The NetworkCall methods build a fresh NetworkCall with a new
 * response model on every call, so no parsed state is shared between calls. Company and user ids
 * are read from SharedPreferences on every call rather than cached, falling back to an empty
 * string when a key is absent, so an id saved later is picked up by the next call. Several request
 * types here are import aliases of differently named classes.
 */
package com.cylezo.cylezo.revamp.viewmodels

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.models.NotificationSettingsRequest
import com.microsoft.clarity.repositories.SettingsRepository
import com.microsoft.clarity.requests.UserProfileRequest as AccountDetailRequest
import com.microsoft.clarity.jo.SellerFeedbackRequest as AccountSettingsRequest
import com.cylezo.cylezo.api.request.AddressPhoneEditRequest as PhoneOtpRequest
import com.microsoft.clarity.jo.ShipmentSettingsRequest as ShippingSettingsRequest
import com.microsoft.clarity.jo.LabelPreviewRequest as TaxSettingsRequest
import com.microsoft.clarity.jo.WhatsappSettingsRequest as WhatsappCommunicationRequest
import com.microsoft.clarity.utils.PreferenceUtils
import okhttp3.MultipartBody
import okhttp3.RequestBody
import com.cylezo.cylezo.api.request.CompanyDetailsRequest
import com.cylezo.cylezo.api.request.EditEventSettingRequest
import com.cylezo.cylezo.api.request.PhoneEditRequest
import com.cylezo.cylezo.api.request.SettingRequest
import com.cylezo.cylezo.api.request.UpgradePlanRequest
import com.cylezo.cylezo.api.request.VerifyOtpChangeNumberRequest
import com.cylezo.cylezo.revamp.repository.HomePageRepository
import com.cylezo.cylezo.service.CyleZoService
import com.cylezo.cylezo.revamp.api.NetworkCall
import com.microsoft.clarity.ko.ShipmentSettingsResponse
import com.microsoft.clarity.ko.RtoDeactivationReasonsResponse
import com.microsoft.clarity.ko.RtoScoreSubscribeResponse
import com.microsoft.clarity.ko.AccountTypeResponse
import com.microsoft.clarity.ko.DeactivationReasonsResponse
import okhttp3.ResponseBody

/**
 * sharedPreferences supplies the company and user ids at call time; rocketService is used directly
 * only by the NetworkCall-wrapped methods.
 */
class SettingsViewModel(
    private val repository: SettingsRepository,
    private val sharedPreferences: SharedPreferences,
    private val rocketService: CyleZoService,
    private val homePageRepository: HomePageRepository
) : ViewModel() {
    private val toggleState = MutableLiveData<Boolean>()

    /**
     * The coupon code travels as its own argument beside the request body; nothing here checks or
     * trims it.
     */
    fun upgradePlan(
        req: UpgradePlanRequest,
        couponCode: String,
    ) = repository.upgradePlan(req, couponCode)

    fun updateNotificationSettings(request: NotificationSettingsRequest) =
        repository.updateNotificationSettings(request)

    /**
     * Takes the file part and the remaining text fields, keyed by field name, as separate
     * arguments for a multipart upload.
     */
    fun uploadImage(
        image: MultipartBody.Part,
        partMap: Map<String, RequestBody>
    ) = repository.uploadImage(image, partMap)

    /** Uploads the pickup agent's signature for a manifest (GetSignatureActivity). */
    fun saveSignature(file: MultipartBody.Part, params: HashMap<String, RequestBody>) =
        homePageRepository.saveSignature(file, params)

    fun verifyOtpChangeNumber(reques: VerifyOtpChangeNumberRequest) =
        repository.verifyOtpChangeNumber(reques)

    /**
     * PhoneOtpRequest is an import alias of AddressPhoneEditRequest, so both this method and
     * resendPhoneOtp take that class.
     */
    fun sendPhoneOtp(request: PhoneOtpRequest) = repository.sendPhoneOtp(request)

    fun resendPhoneOtp(request: PhoneOtpRequest) = repository.resendPhoneOtp(request)

    /**
     * Goes to HomePageRepository.updateUserDetail rather than to the settings repository.
     */
    fun fetchHomeData() = homePageRepository.updateUserDetail()

    /**
     * WhatsappCommunicationRequest is an import alias of WhatsappSettingsRequest.
     */
    fun updateWhatsappCommunication(whatsappCommunicationRequest: WhatsappCommunicationRequest) =
        repository.updateWhatsappCommunication(whatsappCommunicationRequest)

    /**
     * Reads "user_company_id" on each call; the elvis operator turns the nullable getString result
     * into a non-null String for the repository.
     */
    fun fetchCompanyData() =
        repository.fetchCompanyData(sharedPreferences.getString("user_company_id", "") ?: "")

    fun fetchPlanDetails(planId: String) = repository.fetchPlanDetails(planId)

    fun editEventSetting(editEventSettingRequest: EditEventSettingRequest) =
        repository.editEventSetting(editEventSettingRequest)

    fun fetchBillingInfo() = repository.fetchBillingInfo()

    fun fetchInvoiceList() = repository.fetchInvoiceList()

    /**
     * The count is passed through unchanged.
     */
    fun fetchNotificationCount(count: Int) = repository.fetchNotificationCount(count)

    fun fetchFilteredList(type: String, sortBy: String) = repository.fetchFilteredList(type, sortBy)

    fun fetchAppConfig() = repository.fetchAppConfig()

    /**
     * TaxSettingsRequest is an import alias of LabelPreviewRequest.
     */
    fun updateTaxSettings(request: TaxSettingsRequest) = repository.updateTaxSettings(request)

    /**
     * Sends the "rto_score" key with the company and user ids. fetchRtoScoreSetting and
     * fetchRtoDeactivationReasons send the same three values.
     */
    fun fetchRtoScore() = repository.fetchRtoScore(
        "rto_score",
        sharedPreferences.getString("user_company_id", "") ?: "",
        sharedPreferences.getString("user_id", "") ?: ""
    )

    fun fetchSubscriptionStatus() = repository.fetchSubscriptionStatus()

    fun fetchWalletBalance() = repository.fetchWalletBalance()

    /**
     * planIds is a single String handed over unchanged; no splitting or joining happens here.
     */
    fun removePlans(planIds: String) = repository.removePlans(planIds)

    /**
     * The "whatsapp_tracking_status" key with the same id pair is also sent by
     * fetchWhatsappDeactivationReasons.
     */
    fun fetchWhatsappTrackingStatus() = repository.fetchWhatsappTrackingStatus(
        "whatsapp_tracking_status",
        sharedPreferences.getString("user_company_id", "") ?: "",
        sharedPreferences.getString("user_id", "") ?: ""
    )

    fun fetchRtoScoreSetting() = repository.fetchRtoScoreSetting(
        "rto_score",
        sharedPreferences.getString("user_company_id", "") ?: "",
        sharedPreferences.getString("user_id", "") ?: ""
    )

    /** Prepaid or postpaid remittance of the company (reply parsed into the extra). */
    fun fetchAccountType() =
        NetworkCall<ResponseBody>(AccountTypeResponse()).execute(rocketService.getAccountIsPrepaidOrPostpaid())

    /** Reasons offered when switching WhatsApp buyer communication off. */
    fun fetchWhatsappDeactivationReasons() = NetworkCall<ResponseBody>(DeactivationReasonsResponse()).execute(
        rocketService.getWhatsappDeactivationReason(
            "whatsapp_tracking_status",
            sharedPreferences.getString("user_company_id", "") ?: "",
            sharedPreferences.getString("user_id", "") ?: ""
        )
    )

    /** Reasons offered when switching the RTO-score service off. */
    fun fetchRtoDeactivationReasons() = NetworkCall<ResponseBody>(RtoDeactivationReasonsResponse()).execute(
        rocketService.getRtoDeactivationReason(
            "rto_score",
            sharedPreferences.getString("user_company_id", "") ?: "",
            sharedPreferences.getString("user_id", "") ?: ""
        )
    )

    /** Turns the RTO-score service on for the company (reply parsed into [RtoScoreSubscribeResponse]). */
    fun subscribeRtoScore(request: com.microsoft.clarity.jo.RtoScoreSubscriptionRequest) =
        NetworkCall<ResponseBody>(RtoScoreSubscribeResponse()).execute(rocketService.subscribeRtoScore(request))

    /** Turns the RTO-score service off for the company (reply parsed into [RtoScoreSubscribeResponse]). */
    fun unsubscribeRtoScore(request: com.microsoft.clarity.jo.RtoScoreSubscriptionRequest) =
        NetworkCall<ResponseBody>(RtoScoreSubscribeResponse()).execute(rocketService.unsubscribeRtoScore(request))

    /** The company's shipment and label settings. */
    fun fetchShipmentSettings() =
        NetworkCall<ResponseBody>(ShipmentSettingsResponse()).execute(rocketService.getShipmentSettings())

    /**
     * AccountDetailRequest is an import alias of UserProfileRequest.
     */
    fun fetchAccountDetails(request: AccountDetailRequest) = repository.fetchAccountDetails(request)

    /**
     * Each map key names a multipart text field; the map is passed on as given.
     */
    fun submitSettings(body: Map<String, RequestBody>) = repository.submitSettings(body)

    /**
     * AccountSettingsRequest is an import alias of SellerFeedbackRequest.
     */
    fun updateAccountSettings(request: AccountSettingsRequest) = repository.updateAccountSettings(request)

    /**
     * Unlike the other setters, this one makes no network call; it only stores the flag locally.
     */
    fun setInsuranceSettings(enabled: Boolean) {
        // The value lands in the injected SharedPreferences under "INSURANCE_SETTINGS", which any
        // other reader must use with the same key.
        PreferenceUtils.putBoolean(sharedPreferences, "INSURANCE_SETTINGS", enabled)
    }

    /**
     * ShippingSettingsRequest is an import alias of ShipmentSettingsRequest.
     */
    fun updateShippingSettings(request: ShippingSettingsRequest) = repository.updateShippingSettings(request)

    /**
     * Takes PhoneEditRequest, a different class from the PhoneOtpRequest alias used by the OTP
     * methods.
     */
    fun changePhoneNumber(reques: PhoneEditRequest) = repository.changePhoneNumber(reques)

    fun updateCompanyDetails(request: CompanyDetailsRequest) =
        repository.updateCompanyDetails(request)

    fun updateSettings(settingsRequest: SettingRequest) =
        repository.updateSettings(settingsRequest)
}
