/*
 * Holds the state and network entry points for the KYC screens. Most methods forward their
 * arguments straight to the repository and return its result, while the view model keeps the two
 * document models, the LiveData the screens observe and a countdown timer. The timer is built at
 * construction, started by startTimer, reports the remaining milliseconds into timerCounter and is
 * cancelled in onCleared. resetCompanyType calls the service directly and reports start, failure
 * and the server's message through progressStatus.
 */
package com.cylezo.cylezo.revamp.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import android.os.CountDownTimer
import android.util.Log
import com.microsoft.clarity.dq.AppUtilities
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.ro.KycRepository
import okhttp3.ResponseBody
import okhttp3.MultipartBody
import okhttp3.RequestBody
import com.cylezo.cylezo.api.response.ProgressStatus
import com.cylezo.cylezo.api.response.kyc.KycStatusDetailResponse
import com.cylezo.cylezo.api.response.kyc.KycUploadDocumentModel
import com.cylezo.cylezo.api.response.kyc.KycVerificationStatus
import com.cylezo.cylezo.service.CyleZoService
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@SuppressLint("StaticFieldLeak")
class KycViewModel(
    private val repository: KycRepository,
    application: Application,
    private val rocketService : CyleZoService
) : AndroidViewModel(application) {
    /**
     * This has no initializer, so it must be assigned before any read or Kotlin throws
     * UninitializedPropertyAccessException; this class never assigns it.
     */
    lateinit var screenUtils: AppUtilities
    private val maxResendAttempts = 3L
    /**
     * Three attempts times 60 × 1000 ms gives 180 000 ms, so the timer runs for three minutes.
     */
    private val totalTimeMillis =
        maxResendAttempts * 60 * 1000 // Total countdown time (in milliseconds)
    /**
     * Screens fill these two models in place; submitPrimaryDocument and submitSecondaryDocument
     * hand these same instances to the repository.
     */
    val primaryDocument = KycUploadDocumentModel()
    val secondaryDocument = KycUploadDocumentModel()
    var kycStatus = MutableLiveData<KycStatusDetailResponse>()
    var timerCounter = MutableLiveData<Long>()
    var verificationStatus = MutableLiveData<KycVerificationStatus>()
    var progressStatus = MutableLiveData<ProgressStatus>()
    var toastMessage = MutableLiveData<String>()
    private var countDownTimer: KycCountDownTimer? = null

    companion object {
        val STEP_NONE = 0
        val STEP_ONE = 1
        val STEP_TWO = 2
        val STEP_THREE = 3
        val STEP_FOUR = 4
        val STEP_FIVE = 5
        val STEP_SIX = 6
        val STEP_SEVEN = 7

        // The same step numbers under the names the screens use.
        @get:JvmName("stepNoneValue") val stepNone get() = STEP_NONE
        @get:JvmName("stepOneValue") val stepOne get() = STEP_ONE
        @get:JvmName("stepTwoValue") val stepTwo get() = STEP_TWO
        @get:JvmName("stepThreeValue") val stepThree get() = STEP_THREE
        @get:JvmName("stepFourValue") val stepFour get() = STEP_FOUR
        @get:JvmName("stepFiveValue") val stepFive get() = STEP_FIVE
        @get:JvmName("stepSixValue") val stepSix get() = STEP_SIX
        @get:JvmName("stepSevenValue") val stepSeven get() = STEP_SEVEN

        /**
         * These plain functions return the same numbers, for callers that use method calls instead
         * of properties.
         */
        fun getStepTwo() = STEP_TWO
        fun getStepFive() = STEP_FIVE
        fun getStepSix() = STEP_SIX
        fun getStepSeven() = STEP_SEVEN

        /**
         * Stored "kyc_status" values that mean KYC needs no action: verified (2), approved (5),
         * submitted (6) and pending / under review (7).
         */
        @get:JvmName("verifiedStatusValue") val verifiedStatus get() = STEP_TWO
        @get:JvmName("approvedStatusValue") val approvedStatus get() = STEP_FIVE
        @get:JvmName("submittedStatusValue") val submittedStatus get() = STEP_SIX
        @get:JvmName("pendingStatusValue") val pendingStatus get() = STEP_SEVEN

        /**
         * kycPendingStatus and kycUnderReviewStatus both return 7, so callers cannot tell those
         * two states apart by value.
         */
        fun kycVerifiedStatus() = STEP_TWO
        fun kycPendingStatus() = STEP_SEVEN
        fun kycSubmittedStatus() = STEP_SIX
        fun kycUnderReviewStatus() = STEP_SEVEN
        fun getKycVerifiedStatus() = STEP_TWO
        fun getKycApprovedStatus() = STEP_FIVE
        fun getKycSubmittedStatus() = STEP_SIX
        fun getKycUnderReviewStatus() = STEP_SEVEN

        /** Status of a company or individual KYC record once it is approved. */
        fun statusApproved() = STEP_TWO
    }

    /** The KYC status detail the activity loaded (the same data as [kycStatus]). */
    val kycStatusResponse: MutableLiveData<KycStatusDetailResponse>
        get() = kycStatus

    /** The verification options the activity loaded (the same data as [verificationStatus]). */
    val kycVerificationStatus: MutableLiveData<KycVerificationStatus>
        get() = verificationStatus

    /** Changes the company type of the seller's KYC ([kycType] 1 is company KYC). */
    fun updateCompanyType(authToken: String, kycType: Int, companyType: String) =
        resetCompanyType(authToken, kycType, companyType)

    /**
     * Property initializers and init blocks run in textual order, so totalTimeMillis already holds
     * 180 000 here. If this block were moved above that declaration, the timer would be built with
     * 0.
     */
    init {
        countDownTimer = KycCountDownTimer(totalTimeMillis, 500)
    }

    /**
     * Starts the countdown and returns timerCounter itself, so a caller can observe the ticks from
     * the returned LiveData.
     */
    fun startTimer() = timerCounter.apply {
        countDownTimer?.start()
    }

    fun uploadImage(
        image: MultipartBody.Part,
        partMap: Map<String, RequestBody>
    ) =
        repository.l(image, partMap)

    /**
     * Both submit methods call the same repository method and differ only in which document model
     * they pass.
     */
    fun submitSecondaryDocument() = repository.i(secondaryDocument)

    fun submitPrimaryDocument() = repository.i(primaryDocument)

    fun fetchStepStatus(step: Int) = repository.b(step)

    fun fetchCompanyDetails() = repository.c()

    fun submitDocument(
        documentType: String,
        kycType: String,
        isEdit: Boolean
    ) = repository.e(documentType, kycType, isEdit)

    fun submitKycDetails(
        kycType: RequestBody,
        doc_number: RequestBody,
        doc_type: RequestBody,
        isEdit1: RequestBody,
        isEdit2: RequestBody,
        file1: MultipartBody.Part?,
        file2: MultipartBody.Part?
    ) = repository.j(
        kycType, doc_number, doc_type, isEdit1, isEdit2,
        file1, file2
    )

    fun uploadLiveImage(
        mBody: MultipartBody.Part,
        kyc_type: RequestBody,
        companyType: RequestBody,
        file_type: RequestBody
    ) = repository.k(
        mBody, kyc_type, companyType, file_type
    )

    fun requestOtp(
        otpType: Int,
        aadharNum: Int
    ) = repository.f(otpType, aadharNum)

    fun verifyAadhaarOtp(
        otp: String,
        kycType: String,
        requestId: String?
    ) = repository.m(otp, kycType, requestId)

    fun verifyKycOtp(
        kycType: String,
        otp: String
    ) = repository.n(kycType, otp)

    fun fetchKycDetails() = repository.d()

    fun submitFinal(
        kycType: String,
        companyType: String,
        companyId: Int
    ) = repository.a(kycType, companyType, companyId)

    fun verifyGstin(gstinNumber: String, kyc_type: String) = repository.h(gstinNumber,kyc_type)

    fun verifyAadhaar(aadharNum: String
                        ,type: Int
                        ,bankName: String?) = repository.g(aadharNum,type,bankName)

    /**
     * Cancelling here stops any further ticks into timerCounter once the view model is cleared.
     */
    override fun onCleared() {
        countDownTimer?.cancel()
        super.onCleared()
    }

    fun resetCompanyType(authToken : String, companyId : Int, companyType : String){
        // setValue writes synchronously and requires the main thread, so this method must be
        // called from it.
        progressStatus.setValue(ProgressStatus(true, "Changing company type.."))

        // The raw token gets a "Bearer " prefix before it is passed to the service.
        val call: Call<ResponseBody>? = rocketService?.resetCompanyType("Bearer $authToken", companyId, companyType)

        // enqueue runs the request asynchronously. Retrofit on Android delivers both callbacks on
        // the main thread, which is what lets them use setValue.
        call?.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // IOException covers network failures such as no connection or a timeout, so those
                // get a fixed hint. Any other error shows its own message, or "Error" when it has
                // none.
                if (t is IOException) {
                    progressStatus.setValue(
                        ProgressStatus(false, "Please check your internet connection"))
                } else {
                    val message = t.message ?: "Error"
                    progressStatus.setValue(ProgressStatus(false, message))
                }

            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                progressStatus.setValue(ProgressStatus(false, ""))
                // Retrofit leaves body() null for unsuccessful responses, so those end with only
                // the cleared status set above.
                if (response.body() != null) {
                    try {

                        val raw = response.body()?.string() ?: ""
                        // optString yields an empty string when the key is missing. For example,
                        // {"message":"Company type updated"} posts (false, "Company type
                        // updated"), while a body such as [] throws JSONException and falls to the
                        // catch.
                        val message = JSONObject(raw).optString("message")
                        progressStatus.setValue(ProgressStatus(false, message))
                    } catch (ex: JSONException) {
                        Log.e("ex", "" + ex.toString())
                        progressStatus.setValue(ProgressStatus(false, ""))
                    }
                }
            }

        })
    }

    /**
     * This is an inner class so its callbacks can write the enclosing view model's timerCounter;
     * with a 500 ms interval, onTick fires about twice a second.
     */
    inner class KycCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            // Update the remaining time
            timerCounter.setValue(millisUntilFinished)
        }

        /**
         * Writes 0 explicitly because the last onTick can report some milliseconds remaining
         * rather than zero.
         */
        override fun onFinish() {
            // Countdown finished
            timerCounter.setValue(0L)
        }
    }

    fun setToastMessage(message:String?)
    {
        // Unlike the setValue calls above, postValue may be called from any thread; the value is
        // applied later on the main thread.
        toastMessage.postValue(message)
    }

}
