/*
 * Holds two paged histories, wallet and recharge, each driven by its own MutableLiveData of
 * HistoryQueryData. Posting a new query through an update method makes switchMap ask
 * WalletRepository for a fresh paged stream. Both queries start from one default date range,
 * computed once at construction. The other two methods pass single-page transaction and summary
 * requests straight to the repository and return its LiveData unchanged.
 */
package com.cylezo.cylezo.revamp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.switchMap
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.google.gson.JsonElement
import com.microsoft.clarity.history.HistoryQueryData
import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.utils.DateFilterHelper
import com.cylezo.cylezo.api.response.RechargeHistoryLogResponse
import com.cylezo.cylezo.api.response.WalletHistoryLogResponse
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.repository.WalletRepository
import com.cylezo.cylezo.service.CyleZoService

/**
 * ViewModel for wallet history, recharge history and wallet transactions.
 */
class WalletViewModel(
    private val walletRepository: WalletRepository,
    private val cyleZoService: CyleZoService
) : ViewModel() {

    /**
     * Set once in init and used as the default from and to of every query built here, including
     * the two initial ones.
     */
    private val defaultFrom: String
    private val defaultTo: String

    /**
     * This block must stay above the two query properties: Kotlin runs initializers in source
     * order, and building the initial queries reads defaultFrom and defaultTo.
     */
    init {
        // First entry is the default start date, second the default end date
        val defaultDates = DateFilterHelper.getDateRange(2)
        defaultFrom = defaultDates[0]
        defaultTo = defaultDates[1]
    }

    // ── Wallet History ─────────────────────────────────────────────────────

    private val walletHistoryQuery = MutableLiveData(buildWalletQuery())

    /** Paged wallet history for the current query. */
    val walletHistory: LiveData<PagingData<WalletHistoryLogResponse.WalletHistoryData>> =
        walletHistoryQuery.switchMap { query ->
            walletRepository.getWalletHistory(query).cachedIn(viewModelScope)
        }

    /**
     * Any argument left out falls back to its default, not to the current query's value, so
     * passing only sortBy also resets sort to DESC and the dates to the default range. postValue
     * lets this run off the main thread, and several posts before the main thread handles them
     * keep only the last.
     */
    fun updateWalletQuery(
        sortBy: String = "",
        sort: String = "DESC",
        from: String = defaultFrom,
        to: String = defaultTo
    ) {
        walletHistoryQuery.postValue(buildWalletQuery(sortBy, sort, from, to))
    }

    private fun buildWalletQuery(
        sortBy: String = "",
        sort: String = "DESC",
        from: String = defaultFrom,
        to: String = defaultTo
    ) = HistoryQueryData(
        sortBy = sortBy,
        sort   = sort,
        from   = from,
        to     = to
    )

    // ── Recharge History ───────────────────────────────────────────────────

    private val rechargeHistoryQuery = MutableLiveData(buildRechargeQuery())

    /** Paged recharge history for the current query. */
    val rechargeHistory: LiveData<PagingData<RechargeHistoryLogResponse.RechargeData>> =
        rechargeHistoryQuery.switchMap { query ->
            walletRepository.getRechargeHistory(query).cachedIn(viewModelScope)
        }

    fun updateRechargeQuery(
        sortBy: String = "",
        sort: String = "DESC",
        from: String = defaultFrom,
        to: String = defaultTo
    ) {
        // A new value makes switchMap drop the previous stream and start one for this query;
        // cachedIn keeps each stream alive within viewModelScope.
        rechargeHistoryQuery.postValue(buildRechargeQuery(sortBy, sort, from, to))
    }

    private fun buildRechargeQuery(
        sortBy: String = "",
        sort: String = "DESC",
        from: String = defaultFrom,
        to: String = defaultTo
    ) = HistoryQueryData(
        sortBy = sortBy,
        sort   = sort,
        from   = from,
        to     = to
    )

    // ── Top Wallet Transactions ────────────────────────────────────────────

    /**
     * Returns the repository's LiveData for one page of wallet transactions.
     */
    fun fetchWalletHistoryPage(
        page    : Int,
        perPage : Int,
        sortBy  : String,
        sort    : String,
        from    : String,
        to      : String
    ): MutableLiveData<Resource<JsonElement?>> = walletRepository.getTopWalletTransactions(
        page    = page,
        perPage = perPage,
        sortBy  = sortBy,
        sort    = sort,
        from    = from,
        to      = to
    )

    /** Returns the repository's wallet transaction summary. */
    fun fetchWalletSummary(
    ): MutableLiveData<Resource<JsonElement?>> = walletRepository.getTransactionSummary()
}
