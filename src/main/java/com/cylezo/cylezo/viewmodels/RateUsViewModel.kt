/*
 * Sends the rate-us requests through CyleZoService and returns each result as a new LiveData that
 * the caller observes. Each save method sets the shared loading flag to true and enqueues a
 * Retrofit call. Its callback then posts loading false and one status object that says whether the
 * save worked. saveRatingStepOne reports the platformRatingId from a typed reply.
 * saveRatingStepTwo and saveFeedback build a ProgressStatus from the "msg" field of the reply's
 * JSON. fetchUpgradePlanText hands its reply to the nested UpgradePlanCallback, which turns it
 * into an UpgradePlansPageResult.
 */
package com.cylezo.cylezo.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import com.microsoft.clarity.responses.UpgradePlanTextResponse
import com.microsoft.clarity.ko.UpgradePlansData
import com.microsoft.clarity.ko.UpgradePlansPageResult
import com.google.gson.Gson
import okhttp3.ResponseBody
import com.cylezo.cylezo.api.request.rateus.SaveFeedback
import com.cylezo.cylezo.api.request.rateus.SaveRatingRequestStepOne
import com.cylezo.cylezo.api.request.rateus.SaveRatingStepTwo
import com.cylezo.cylezo.api.response.ProgressStatus
import com.cylezo.cylezo.api.response.rateus.SaveStepOneResponse
import com.cylezo.cylezo.room.CylezoRoomDb
import com.cylezo.cylezo.room.courier.CourierTable
import com.cylezo.cylezo.service.CyleZoService
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/*
Rate us ViewModel has functions for:
1.Saving Step One Rating
2.Saving Rating Feedback
 */
class RateUsViewModel(application: Application, db: CylezoRoomDb, api: CyleZoService) : AndroidViewModel(application) {

    //<editor-fold desc="Private Vars">
    private val scope: CompletableJob = Job()
    private val uiScope: CoroutineScope = CoroutineScope(this.buildContext())
    private val ioScope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    private val roomDb: CylezoRoomDb = db
    private val cyleZoService: CyleZoService = api
    private var selectedCourier: MutableLiveData<CourierTable> = MutableLiveData()
    private var courierList: MutableLiveData<List<CourierTable>> = MutableLiveData()
    /**
     * One busy flag shared by all three save methods. It is set true when a request is enqueued
     * and posted false by whichever callback ends that request, so with two calls in flight the
     * first one to finish clears it.
     */
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    //</editor-fold>


    private fun buildContext(): CoroutineContext {
        // Combines the job from scope with the Dispatchers.IO context, so work in uiScope runs under that
        // single job.
        return this.scope.plus(Dispatchers.IO)
    }

    /**
     * Returns the same object as loading, so observers of either see the same updates.
     */
    val getLoading: MutableLiveData<Boolean>
        get() = loading


    /**
     * The LiveData is returned at once, and UpgradePlanCallback fills it once the reply arrives.
     * If the service returns no call, nothing is enqueued and this LiveData never gets a value.
     */
    fun fetchUpgradePlanText():MutableLiveData<UpgradePlansPageResult>{
        val mutableLiveData= MutableLiveData<UpgradePlansPageResult>()
        val upgradePlanTextRequest= cyleZoService.getUpgradePlanText()
        upgradePlanTextRequest?.enqueue(UpgradePlanCallback((mutableLiveData)))
        return mutableLiveData
    }

    /**Saves rating feedback*/
    fun saveFeedback(saveFeedback: SaveFeedback): MutableLiveData<ProgressStatus> {
        val data = MutableLiveData<ProgressStatus>()
        val saveStepTwoApiCall = cyleZoService.saveRatingFeedback(saveFeedback)
        // setValue must run on the main thread, so these save methods must be called from it. The
        // callbacks use postValue, which works from any thread.
        loading.setValue(true)
        saveStepTwoApiCall?.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                loading.postValue(false)
                if (t is IOException) {
                    // IOException covers network failures such as no connection or a timeout. Any
                    // other throwable passes on its own message, or "" when that message is null.
                    data.postValue(ProgressStatus(false, "Please check your internet connection"))
                } else {
                    data.postValue(ProgressStatus(false, t.message ?: ""))
                }
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                loading.postValue(false)
                // Only a 200 response counts as success. Any other code is reported as a failure
                // carrying the HTTP reason phrase.
                if (response.code() == 200) {
                    try {
                        // The body is read as text and parsed as JSON, and "msg" becomes the
                        // status text; optString gives "" when the key is missing. An empty or
                        // non-JSON body makes JSONObject throw, and the catch turns that into a
                        // failure. For example, a 200 reply with body "" ends as
                        // ProgressStatus(false) carrying the parser's message.
                        data.postValue(ProgressStatus(true, JSONObject(response.body()?.string() ?: "").optString("msg") ?: ""))
                    } catch (e: Exception) {
                        data.postValue(ProgressStatus(false, e.message ?: ""))
                    }
                } else {
                    // The HTTP reason phrase becomes the message. For example, a 500 reply posts
                    // ProgressStatus(false, "Internal Server Error").
                    data.postValue(ProgressStatus(false, response.message()))
                }
            }

        })
        return data
    }


    /**For Rate app dialogue Step two. Saves step two rating data*/
    fun saveRatingStepTwo(saveRatingStepTwo: SaveRatingStepTwo): MutableLiveData<ProgressStatus> {
        // Same flow and result handling as saveFeedback, but the request goes to the step-two
        // service call.
        val data = MutableLiveData<ProgressStatus>()
        val saveStepTwoApiCall = cyleZoService.saveRatingStepTwoData(saveRatingStepTwo)
        loading.setValue(true)
        saveStepTwoApiCall?.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                loading.postValue(false)
                if (t is IOException) {
                    data.postValue(ProgressStatus(false, "Please check your internet connection"))
                } else {
                    data.postValue(ProgressStatus(false, t.message ?: ""))
                }
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                loading.postValue(false)
                // Non-200 codes are reported as a failure here too, the same as in saveFeedback.
                if (response.code() == 200) {
                    try {
                        // Parsed the same way as in saveFeedback: a body without "msg" still
                        // counts as success with empty text.
                        data.postValue(ProgressStatus(true, JSONObject(response.body()?.string() ?: "").optString("msg") ?: ""))
                    } catch (e: Exception) {
                        data.postValue(ProgressStatus(false, e.message ?: ""))
                    }
                } else {
                    data.postValue(ProgressStatus(false, response.message()))
                }
            }

        })
        return data
    }


    /**For Rate app dialogue Step one. Saves rating and gets rating id*/
    fun saveRatingStepOne(saveRatingRequestStepOne: SaveRatingRequestStepOne): MutableLiveData<SaveStepOneResponse> {
        val data = MutableLiveData<SaveStepOneResponse>()
        val saveStepOneApiCall = cyleZoService.saveRatingStepOneData(saveRatingRequestStepOne)
        loading.setValue(true)
        saveStepOneApiCall?.enqueue(object : Callback<SaveStepOneResponse> {
            override fun onFailure(call: Call<SaveStepOneResponse>, t: Throwable) {
                loading.postValue(false)
                if (t is IOException) {
                    // Every failure path sets status false and platformRatingId 0, so observers
                    // can treat id 0 as "nothing saved".
                    data.postValue(SaveStepOneResponse().also {
                        it.msgToShow = "Please check your internet connection"
                        it.status = false
                        it.platformRatingId = 0
                    })
                } else {
                    data.postValue(SaveStepOneResponse().also {
                        it.msgToShow = t.message ?: ""
                        it.status = false
                        it.platformRatingId = 0
                    })
                }
            }

            override fun onResponse(call: Call<SaveStepOneResponse>, response: Response<SaveStepOneResponse>) {
                loading.postValue(false)
                // An error code or a missing body is reported as a failure with platformRatingId 0,
                // the same id the other failure paths use.
                if (!response.isSuccessful || response.body() == null) {
                    data.postValue(SaveStepOneResponse().also {
                        it.msgToShow = response.message()
                        it.status = false
                        it.platformRatingId = 0
                    })
                    return
                }
                try {
                    // Unlike the other two save methods, any 2xx code counts as success here. For
                    // example, a 201 reply succeeds in this method, while saveFeedback reports it
                    // as a failure. Only the rating id is copied from the typed body, and the
                    // message is left empty.
                    data.postValue(SaveStepOneResponse().also {
                        it.msgToShow = ""
                        it.status = true
                        it.platformRatingId = response.body()?.platformRatingId ?: 0
                    })
                } catch (e: Exception) {
                    data.postValue(SaveStepOneResponse().also {
                        it.msgToShow = e.message ?: ""
                        it.status = false
                        it.platformRatingId = 0 }
                    )
                }
            }

        })
        return data
    }

    //<editor-fold desc="Upgrade Plan API">
    internal class UpgradePlanCallback( private val liveData: MutableLiveData<UpgradePlansPageResult>): Callback<UpgradePlanTextResponse> {
        override fun onFailure(call: Call<UpgradePlanTextResponse>, t: Throwable) {
            // An IOException is labelled "No Internet" and anything else "Oops". toString() on a
            // null message gives the text "null" as the detail.
            val state=UpgradePlansPageResult(null, (if(t is IOException) "No Internet" else "Oops"),t.message.toString())
            liveData.postValue(state)
        }

        override fun onResponse(call: Call<UpgradePlanTextResponse>, response: Response<UpgradePlanTextResponse>) {
            val state=when{
                response.code()==200->{
                    // Only exactly 200 gets empty error fields along with the parsed page data.
                    UpgradePlansPageResult(planData(response.body()),"", "")
                }
                else -> {
                    // Any other code is labelled "API Failure" with the reason phrase. Retrofit
                    // leaves body() null for non-2xx replies, so the data is null then. A 2xx
                    // reply such as 201 still gets parsed data, but with the failure label.
                    UpgradePlansPageResult(planData(response.body()) ?: null, "API Failure",response.message())
                }
            }
            liveData.postValue(state)
        }

        /** The page data inside the reply's "data" object; null when there is none. */
        private fun planData(body: UpgradePlanTextResponse?): UpgradePlansData? =
            body?.data?.let { Gson().fromJson(it, UpgradePlansData::class.java) }

    }
    //</editor-fold>

}
