/*
 * Supplies dashboard figures by forwarding each request to a repository method, most of them with
 * a start and an end date. Methods that take a token build a full address with the token in its
 * query string and pass it along with the dates. The others pass a fixed address, or no address at
 * all. No state is held, so every call starts a separate request.
 */
package com.cylezo.cylezo.revamp.viewmodels

import androidx.lifecycle.ViewModel
import com.microsoft.clarity.ro.DashboardRepository

class DashboardViewModel(
    private val repository: DashboardRepository
) : ViewModel(){

    fun fetchDashboardSummary(startDate:String, endDate:String) = repository.c(startDate, endDate)

    fun fetchRevenueSummary(startDate:String, endDate:String) = repository.e(startDate, endDate)

    fun fetchShippingSummary(startDate:String, endDate:String) = repository.g(startDate, endDate)

    fun fetchFreightCharges(startDate:String, endDate:String) = repository.i("https://api.example/v1/app/account/details/frieght-charges", startDate, endDate)

    /**
     * Here and in the token methods below, the date range goes to the repository as separate
     * arguments rather than in the address; only the token is part of the query string.
     */
    fun fetchCodData(token:String, startDate:String, endDate:String) = repository.a("https://dashboard.example/api/getcoddata?token=$token",startDate, endDate)

    fun fetchOrdersData(token:String, startDate:String, endDate:String) = repository.k("https://dashboard.example/api/orders-data?token=$token",startDate, endDate)

    fun fetchWeightData(token:String, startDate:String, endDate:String) = repository.m("https://dashboard.example/api/weight-data?token=$token",startDate, endDate)

    fun fetchNdrFunnel(token:String, startDate:String, endDate:String) = repository.o("https://dashboard.example/api/2.0/getndrfunnel?token=$token",startDate, endDate)

    fun fetchNdrReasons(token:String, startDate:String, endDate:String) = repository.q("https://dashboard.example/api/2.0/ndr/reasons?token=$token",startDate, endDate)

    fun fetchCourierReport(token:String, startDate:String, endDate:String) = repository.s("https://dashboard.example/api/2.0/courier/report?token=$token",startDate, endDate)

    fun fetchShipmentDetails(token:String, startDate:String, endDate:String) = repository.w("https://dashboard.example/api/2.0/shipment/details?token=$token",startDate, endDate)

    /**
     * Takes only a token, so no date range reaches the repository for revenue data.
     */
    fun fetchRevenueData(token:String) = repository.u("https://dashboard.example/api/getrevenuedata?token=$token")

    fun fetchTodayData() = repository.y("https://api.example/v1/dashboard/todaydata")
}
