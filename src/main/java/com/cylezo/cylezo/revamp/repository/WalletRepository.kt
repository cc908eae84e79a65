/*
 * Builds wallet and recharge history as paged LiveData streams over the suspend service, with both
 * streams using the same PagingConfig settings. It also makes two one-shot JSON calls through
 * CyleZoService, whose results arrive as a MutableLiveData of Resource wrapping a JsonElement.
 * Every data source a pager creates receives the same HistoryQueryData filters.
 */
package com.cylezo.cylezo.revamp.repository

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.microsoft.clarity.history.HistoryQueryData
import com.microsoft.clarity.history.RechargeHistoryDataSource
import com.microsoft.clarity.history.WalletHistoryDataSource
import androidx.lifecycle.MutableLiveData
import com.cylezo.cylezo.api.response.RechargeHistoryLogResponse
import com.cylezo.cylezo.api.response.WalletHistoryLogResponse
import com.cylezo.cylezo.revamp.api.NetworkCall
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.datasource.SuspendService
import com.cylezo.cylezo.service.CyleZoService

/**
 * Wallet and recharge history repository. It pages through the suspend service and makes one-shot
 * calls through CyleZoService.
 */
class WalletRepository(
    private val api: CyleZoService,
    private val service: SuspendService
) {
    /**
     * Because this is a getter, each access builds a new but identical config. Pages hold 15
     * items, the initial load is 15 rather than the library default of three pages, and the
     * prefetch distance is 1, so the next page is requested only when the list is within one item
     * of its end.
     */
    private val pagingConfig: PagingConfig
        get() = PagingConfig(
            pageSize = 15,
            prefetchDistance = 1,
            enablePlaceholders = false,
            initialLoadSize = 15
        )

    fun getWalletHistory(walletAndRechargeHistoryQueryData: HistoryQueryData): LiveData<PagingData<WalletHistoryLogResponse.WalletHistoryData>> {
        // The factory creates a new data source on every
        // invocation.
        val dataSource = { WalletHistoryDataSource(walletAndRechargeHistoryQueryData, service) }
        return Pager(
            config = pagingConfig,
            pagingSourceFactory = dataSource
        ).liveData
    }

    fun getRechargeHistory(walletAndRechargeHistoryQueryData: HistoryQueryData): LiveData<PagingData<RechargeHistoryLogResponse.RechargeData>> {
        // Uses the same config and factory pattern as getWalletHistory, but with
        // RechargeHistoryDataSource.
        val dataSource = { RechargeHistoryDataSource(walletAndRechargeHistoryQueryData, service) }
        return Pager(
            config = pagingConfig,
            pagingSourceFactory = dataSource
        ).liveData
    }

    fun getTopWalletTransactions(
        page: Int,
        perPage: Int,
        sortBy: String,
        sort: String,
        from: String,
        to: String
    ): MutableLiveData<Resource<JsonElement?>> {
        // Forwards all six filters in order. NetworkCall receives an empty JsonObject, the same as
        // in getTransactionSummary.
        return NetworkCall<JsonElement?>(JsonObject()).execute(
            api.getTopWalletTransactionHistory(page, perPage, sortBy, sort, from, to)
        )
    }

    fun getTransactionSummary(): MutableLiveData<Resource<JsonElement?>> {
        return NetworkCall<JsonElement?>(JsonObject()).execute(api.getTransactionSummary())
    }


}
