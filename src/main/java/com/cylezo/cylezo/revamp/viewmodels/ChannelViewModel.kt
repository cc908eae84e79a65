package com.cylezo.cylezo.revamp.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.jo.k
import com.microsoft.clarity.jo.k0
import com.microsoft.clarity.ro.d
import com.microsoft.clarity.ro.u
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.repository.HomePageRepository
import com.cylezo.cylezo.room.CylezoRoomDb
import com.cylezo.cylezo.service.CyleZoService

/**
 * Most methods pass straight through to a repository. db and rocketService are kept but no method
 * here reads them.
 */
class ChannelViewModel(
    application: Application,
    private val repository: d,
    private val homeRepository: HomePageRepository,
    private val settingRepository: u,
    private val db: CylezoRoomDb,
    private val rocketService: CyleZoService
) : AndroidViewModel(application) {

    fun fetchChannels(id:Long, request: k) = repository.a(id, request)

    fun fetchDefaultChannels() = repository.b()

    fun updateChannel(id:Long, request: k0) = repository.c(id, request)

    private var resultLiveData = MutableLiveData<Resource<ResponseBody>>()

    /**
     * This replaces the held LiveData object instead of posting into it. Observers attached to an
     * earlier getResult() value never see the new result, so callers must observe again after
     * refreshing.
     */
    fun refreshResults(){
        resultLiveData = repository.d()
    }
    /**
     * Returns the LiveData held at call time. Call it after refreshResults() to get the newest
     * one.
     */
    fun  getResult() = resultLiveData

    fun fetchChannelById(id:Long) = repository.e(id)

    fun fetchChannelDetails(id:Long) = repository.f(id)

    fun fetchStoreByUrl(storeUrl:String) = settingRepository.o(storeUrl)

    fun fetchStoreDetails(storeUrl:String) = settingRepository.p(storeUrl)

    /**
     * Same repository call as refreshResults(), but the LiveData is returned directly and not
     * stored.
     */
    fun fetchLatestChannels() = repository.d()

    fun fetchHomeData() = homeRepository.updateUserDetail()

    /**
     * A null part is passed through to the repository unchanged.
     */
    fun fetchChannelsWithFilter(request:MultipartBody.Part?) = repository.g(request)

}
