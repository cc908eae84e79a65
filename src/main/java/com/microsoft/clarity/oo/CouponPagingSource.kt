/*
 * Loads coupon listing pages for the Paging library, numbered from 1, and filters each page on the
 * client. load fetches one page for the query's status, parses it with PageJson and keeps only the
 * rows that keep accepts; keep is built on isExpired and isFirstRecharge. nextKey is worked out
 * from the unfiltered count, so a page can hold fewer than loadSize coupons, or none, and paging
 * still moves on.
 */
package com.microsoft.clarity.oo

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.cylezo.cylezo.revamp.apiModels.response.Coupon
import com.cylezo.cylezo.revamp.datasource.SuspendService
import com.microsoft.clarity.un.PageJson
import retrofit2.HttpException
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Pages (from 1) of recharge coupons of the query's type (status). Expired coupons are left out
 * unless showExpired, the seller's own (company-specific) ones unless showCreatedByYou, and
 * first-recharge (ftr) ones when the user has already recharged.
 */
class CouponPagingSource(
    private val query: CouponsQueryData,
    private val api: SuspendService
) : PagingSource<Int, Coupon>() {

    private fun isExpired(coupon: Coupon): Boolean {
        // A blank expiry means no expiry, so such a coupon always passes the expiry filter.
        if (coupon.expiry_date.isBlank()) return false
        return try {
            val expiry = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(coupon.expiry_date)
            expiry != null && expiry.time < System.currentTimeMillis()
        } catch (e: Exception) {
            // A date that cannot be parsed counts as not expired, so the coupon stays listed.
            false
        }
    }

    /**
     * ftr is trimmed and lowercased first, so " 1", "TRUE" and "Yes" all match.
     */
    private fun isFirstRecharge(coupon: Coupon): Boolean =
        coupon.ftr.trim().lowercase(Locale.ENGLISH) in setOf("1", "true", "yes")

    /**
     * Each query flag, when true, switches its filter off, and a coupon must pass all three
     * filters to be kept.
     */
    private fun keep(coupon: Coupon): Boolean =
        (query.showExpired || !isExpired(coupon)) &&
            (query.showCreatedByYou || coupon.company_specific != 1) &&
            (query.userNotRecharged || !isFirstRecharge(coupon))

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Coupon> {
        val page = params.key ?: 1
        return try {
            val response = api.getCouponListing(params.loadSize, page, query.status)
            if (!response.isSuccessful) return LoadResult.Error(HttpException(response))
            val data = response.body()?.data
            val all = PageJson.items(data, Coupon::class.java)
            LoadResult.Page(
                data = all.filter { keep(it) },
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (PageJson.hasNext(data, all.size, params.loadSize)) page + 1 else null
            )
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Coupon>): Int? =
        state.anchorPosition?.let { anchor ->
            val page = state.closestPageToPosition(anchor)
            page?.prevKey?.plus(1) ?: page?.nextKey?.minus(1)
        }
}
