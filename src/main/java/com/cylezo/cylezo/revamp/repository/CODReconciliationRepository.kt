/*
 * Pages COD reconciliation items for one token and query, reading each page through a
 * CodReconciliationPagingSource over the injected SuspendService and exposing the stream as
 * LiveData.
 */
package com.cylezo.cylezo.revamp.repository

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import com.microsoft.clarity.oo.CodReconciliationQueryData
import com.microsoft.clarity.ko.CodReconciliationItem
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import com.microsoft.clarity.un.CodReconciliationPagingSource
import com.cylezo.cylezo.revamp.datasource.SuspendService

class CODReconciliationRepository(
    private val api: SuspendService
) {

    private fun createPagerConfig(): PagingConfig {
        // Positional arguments give page size 15, prefetch distance 1, placeholders off and a
        // first load of 15, so the first load matches later pages.
        return PagingConfig(15, 1, false, 15)
    }

    fun getCODReconciliationData(
        token: String,
        codReconciliationQueryData: CodReconciliationQueryData
    ): LiveData<PagingData<CodReconciliationItem>> {
        // The factory makes a new paging source each time it is invoked.
        val pagingSource = {
            CodReconciliationPagingSource(token, codReconciliationQueryData, api)
        }
        // Token and query data are captured here; a different query needs a new call and a new
        // Pager.
        return Pager(createPagerConfig(), null) {
            pagingSource()
        }.liveData
    }

}
