/*
 * Supplies the channel screens' data in two ways: some calls pass straight through to
 * repositories, and others call the service directly, wrapped by NetworkCall or by the private
 * parsed helper. That helper enqueues a Retrofit call and publishes loading, then success or
 * error, into a new LiveData. The listing result lives in one replaceable LiveData field, which
 * refreshResults sets and clearCache resets, so observers must read it again after either call.
 * Every other method returns a new LiveData, so requests share nothing else.
 */
package com.cylezo.cylezo.revamp.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.jo.ChannelStatusRequest
import com.microsoft.clarity.jo.ShopifyChannelUpdateRequest
import com.microsoft.clarity.ro.ChannelRepository
import com.microsoft.clarity.ro.SellerSettingsRepository
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import com.cylezo.cylezo.api.response.base.ApiError
import com.cylezo.cylezo.revamp.api.NetworkCall
import com.cylezo.cylezo.revamp.api.Resource
import com.google.gson.Gson
import com.microsoft.clarity.ko.ShopifyChannelDetailResponse
import com.microsoft.clarity.ko.ShopifyChannelUpdateResponse
import com.microsoft.clarity.ko.ShopifyChannelStatusesResponse
import com.microsoft.clarity.ko.ShopifyRedirectResponse
import com.microsoft.clarity.ko.BrandLogoUploadResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.cylezo.cylezo.revamp.repository.HomePageRepository
import com.cylezo.cylezo.room.CylezoRoomDb
import com.cylezo.cylezo.service.CyleZoService

class ChannelViewModel(
    application: Application,
    private val repository: ChannelRepository,
    private val homeRepository: HomePageRepository,
    private val settingRepository: SellerSettingsRepository,
    private val db: CylezoRoomDb,
    private val rocketService: CyleZoService
) : AndroidViewModel(application) {

    fun fetchChannels(id:Long, request: ChannelStatusRequest) = repository.a(id, request)

    fun fetchDefaultChannels() = repository.b()

    /** Saves a store's settings (reply read into [ShopifyChannelUpdateResponse], which the detail screen checks). */
    fun updateChannel(id:Long, request: ShopifyChannelUpdateRequest) = parsed(rocketService.editShopifyChannelDetail(id, request), ShopifyChannelUpdateResponse::class.java)

    /**
     * Starts empty. getResult and result both read this field, so the LiveData object held at the
     * moment of reading is the one that gets observed.
     */
    private var resultLiveData = MutableLiveData<Resource<ResponseBody>>()

    /**
     * Swaps in the LiveData the repository returns instead of posting into the old one, so an
     * observer attached earlier keeps watching the previous object.
     */
    fun refreshResults(){
        resultLiveData = repository.d()
    }
    fun  getResult() = resultLiveData

    fun fetchChannelById(id:Long) = repository.e(id)

    fun fetchChannelDetails(id:Long) = repository.f(id)

    fun fetchStoreByUrl(storeUrl:String) = settingRepository.o(storeUrl)

    fun fetchStoreDetails(storeUrl:String) = settingRepository.p(storeUrl)

    /**
     * Makes the same repository call as refreshResults but returns its LiveData without storing
     * it, so getResult is left unchanged.
     */
    fun fetchLatestChannels() = repository.d()

    fun fetchHomeData() = homeRepository.updateUserDetail()

    fun fetchChannelsWithFilter(request:MultipartBody.Part?) = repository.g(request)

    /** Latest channel listing result, as last loaded. */
    @get:JvmName("resultData") val result: MutableLiveData<Resource<ResponseBody>>
        get() = resultLiveData

    /** Drops the cached listing result. */
    fun clearCache() {
        // A new LiveData with no value replaces the old one; observers still attached to the
        // previous one keep its last value.
        resultLiveData = MutableLiveData()
    }

    /** Shopify authorisation page for a new store (reply parsed into the resource's extra). */
    fun getShopifyRedirectUrl(storeUrl: String) =
        NetworkCall<ResponseBody>(ShopifyRedirectResponse()).execute(rocketService.getShopifyRedirectUrl(storeUrl))

    /** Shopify re-authorisation page of an existing store. */
    fun reAuthenticateChannel(storeUrl: String) =
        parsed(rocketService.getShopifyReauthenticationUrl(storeUrl), ShopifyRedirectResponse::class.java)

    fun getChannelDetail(channelId: Long) =
        parsed(rocketService.getShopifyChannelDetail(channelId), ShopifyChannelDetailResponse::class.java)

    fun getChannelStatuses(channelId: Long) =
        parsed(rocketService.getShopifyChannelStatuses(channelId), ShopifyChannelStatusesResponse::class.java)

    fun uploadLogo(part: MultipartBody.Part) =
        parsed(rocketService.uploadBrandLogo(part), BrandLogoUploadResponse::class.java)

    fun removeBrandLogo() =
        parsed(rocketService.deleteBrandLogo(), ResponseBody::class.java)

    /**
     * Runs [call] and publishes loading, then the reply body read into [type] as the resource's
     * data (an error resource when the call fails or the server refuses it).
     */
    private fun <T> parsed(call: Call<ResponseBody>, type: Class<T>): MutableLiveData<Resource<Any?>> {
        // Loading is set in the constructor, so an observer attached right after this returns sees
        // it before any reply arrives.
        val live = MutableLiveData<Resource<Any?>>(Resource.loading())
        // enqueue runs the request asynchronously; the LiveData is returned at once and filled
        // later by the callbacks below.
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val body = response.body()
                // A non-2xx status and a missing body both end as the same fixed error message, so
                // the server's own error text is not passed on.
                if (!response.isSuccessful || body == null) {
                    live.postValue(Resource.error(ApiError().apply { errorMessage = "Something went wrong" }))
                    return
                }
                // Asking for ResponseBody passes the raw body through unread, while any other type
                // is read once as JSON text, and a parse exception or JSON null gives null. For
                // example, removeBrandLogo receives the body itself, whereas uploadLogo receives a
                // BrandLogoUploadResponse.
                val data: Any? = if (type == ResponseBody::class.java) body
                    else runCatching { Gson().fromJson(body.string(), type) }.getOrNull()
                if (data == null) {
                    live.postValue(Resource.error(ApiError().apply { errorMessage = "Something went wrong" }))
                    return
                }
                live.postValue(Resource.success(data))
            }

            // Transport failures such as no connection or a timeout end here; the throwable's
            // message is shown, and the fallback text is used only when it has none.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                live.postValue(Resource.error(ApiError().apply { errorMessage = t.message ?: "Please check your internet connection" }))
            }
        })
        return live
    }

    /** Switches a channel on or off (reply parsed into [com.microsoft.clarity.ko.ChannelStatusChangeResponse]). */
    fun updateChannelStatus(channelId: Long, request: ChannelStatusRequest) =
        NetworkCall<ResponseBody>(com.microsoft.clarity.ko.ChannelStatusChangeResponse()).execute(rocketService.changeChannelStatus(channelId, request))
}
