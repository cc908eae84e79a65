package com.microsoft.clarity.ro

import com.cylezo.cylezo.revamp.api.NetworkCall
import com.cylezo.cylezo.service.CyleZoService
import com.microsoft.clarity.jo.ChannelStatusRequest
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call

/** Channel calls of ChannelViewModel. */
class ChannelRepository(private val api: CyleZoService) {

    private fun <T> fetch(call: Call<T>) = NetworkCall<T>().execute(call)

    /** Switches a channel on or off. */
    fun a(id: Long, request: ChannelStatusRequest) = fetch(api.changeChannelStatus(id, request))

    fun b() = fetch(api.getChannels())

    /** The active channels; the parsed channel list (ko.k0) is the extra. */
    fun d() = NetworkCall<ResponseBody>(JsonBodyParser(com.microsoft.clarity.ko.ChannelListResponse::class.java))
        .execute(api.getActiveChannels())

    fun e(id: Long) = fetch(api.getShopifyChannelStatuses(id))

    fun f(id: Long) = fetch(api.getShopifyChannelDetail(id))

    /** Uploads the brand logo part of the channels screen. */
    fun g(request: MultipartBody.Part?) = fetch(api.uploadBrandLogo(request))
}
