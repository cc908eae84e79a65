package com.cylezo.cylezo.revamp.viewmodels

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.microsoft.clarity.eu.g0
import com.microsoft.clarity.j4.r
import com.microsoft.clarity.wu.b0
import com.cylezo.cylezo.api.response.GetAllCouriersResponse
import com.cylezo.cylezo.api.response.delivery_escalation.DeliveryEscalationTrackOrderResponse
import com.cylezo.cylezo.revamp.apiModels.response.WalkThroughPage
import com.cylezo.cylezo.room.courier.CourierTable
import kotlin.coroutines.CoroutineContext
import retrofit2.Call
import retrofit2.Response

private const val TAG = "OrdersViewModel"

class OrdersViewModel : ViewModel() {

    private suspend fun getOrderShipmentWalkthroughGifs(result: MediatorLiveData<List<WalkThroughPage>>) {
        // Every value the fetched source emits is forwarded to result.
        getHomePageRepository().getWalkthroughGifs("order").also { source ->
            result.addSource(source) { gifs ->
                Log.d(TAG, "Mediator")
                    result.n(gifs)
            }
        }
    }

    private fun postCourierFromId(data: CourierTable) {
        courierLogo.p(data)
    }

    class DeliveryEscalationCallback(private val result: r<DeliveryEscalationTrackOrderResponse?>) :
        retrofit2.Callback<b0> {
        override fun onResponse(call: Call<b0>, response: Response<b0>) {
            // A missing body is turned into the text "null"
            val responseString = if (response.isSuccessful) {
                // Error bodies go through the same model as successful ones, so a server error
                // payload may still parse into a response.
                response.body()?.string().toString()
            } else {
                response.errorBody()?.string().toString()
            }
            try {
                // Parsing failures are caught and delivered as null, including the "null" text and
                // error bodies of another shape. Observers therefore get null for every failure.
                result.n(Gson().fromJson(responseString, DeliveryEscalationTrackOrderResponse::class.java))
            } catch (e: Throwable) {
                Log.e("trackResponse", e.toString())
                result.n(null)
            }
        }

        override fun onFailure(call: Call<b0>, t: Throwable) {
            // A network failure posts null, the same as an unparsable body.
            result.n(null)
        }
    }

    private suspend fun fetchAllCouriers(): Response<b0> =
        getSuspendService().getAllCouriers()

    private suspend fun fetchAllOrderStatus() = getSuspendService().getAllStatus()

    private suspend fun fetchAllChannels() = getSuspendService().getAllChannels()

    private fun postCourierLogos(data: List<CourierTable>) {
        courierTables.p(data)
    }

    private fun postCourierFromName(data: CourierTable) {
        selectedCourier.p(data)
    }

    /**
     * Subclassing TypeToken keeps the generic List element type at runtime, so Gson can build a
     * typed courier list.
     */
    class CouriersListTypeToken : TypeToken<List<GetAllCouriersResponse.Courier>>()
    class ExceptionLogger(key: g0.a) : g0,
        com.microsoft.clarity.mt.a(key) {
        /**
         * Coroutine exceptions reaching this handler are only printed and are not rethrown.
         */
        override fun W(context: CoroutineContext, exception: Throwable) {
            println("Caught $exception")
        }
    }
}
