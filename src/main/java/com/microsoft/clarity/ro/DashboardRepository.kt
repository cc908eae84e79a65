/*
 * Every method funnels through parsed(), so each request gets its own NetworkCall and
 * JsonBodyParser. Nothing is shared beyond api, so reports can be requested in any order. Every
 * endpoint here also gets a literal 1 argument, whose place in the parameter list depends on the
 * endpoint.
 */
package com.microsoft.clarity.ro

import com.cylezo.cylezo.revamp.api.NetworkCall
import com.cylezo.cylezo.service.CyleZoService
import okhttp3.ResponseBody
import retrofit2.Call

/**
 * Dashboard calls of DashboardViewModel. Each report is fetched raw and read as JSON into the
 * model its card shows, which becomes the Resource's extra.
 */
class DashboardRepository(private val api: CyleZoService) {

    /**
     * type is the class JsonBodyParser reads the raw body into, so each pairing below decides
     * which model a card receives.
     */
    private fun parsed(call: Call<ResponseBody>, type: Class<*>) =
        NetworkCall<ResponseBody>(JsonBodyParser(type)).execute(call)

    /** COD summary of a dashboard URL. */
    fun a(url: String, startDate: String, endDate: String) =
        parsed(api.getCodData(url, 1, startDate, endDate), com.microsoft.clarity.ko.CodPendingResponse::class.java)

    /** Freight charged in the period (remittance summary). */
    fun c(startDate: String, endDate: String) =
        parsed(api.getCodFreightCharges(1, startDate, endDate), com.microsoft.clarity.ko.CodFreightChargeResponse::class.java)

    /** COD remitted in the period. */
    fun e(startDate: String, endDate: String) =
        parsed(api.getCodRemmitanceSummary(1, startDate, endDate), com.microsoft.clarity.ko.CodRemittedResponse::class.java)

    /** COD payable (available) in the period. */
    fun g(startDate: String, endDate: String) =
        parsed(api.getCodShipmentValue(1, startDate, endDate), com.microsoft.clarity.ko.DashboardCodPayableResponse::class.java)

    /**
     * i, k and m pass the dates before the 1, whereas a, c, e, g, o, q, s and w pass the 1 before
     * the dates, matching each CyleZoService method's parameter order.
     */
    fun i(url: String, startDate: String, endDate: String) =
        parsed(api.getDashboardFreightCharges(url, startDate, endDate, 1), com.microsoft.clarity.ko.DashboardFreightResponse::class.java)

    fun k(url: String, startDate: String, endDate: String) =
        parsed(api.getDashboardOrderData(url, startDate, endDate, 1), com.microsoft.clarity.ko.DashboardOrderSummaryResponse::class.java)

    fun m(url: String, startDate: String, endDate: String) =
        parsed(api.getDashboardWeighData(url, startDate, endDate, 1), com.microsoft.clarity.ko.WeightDiscrepancyCountsResponse::class.java)

    /**
     * o reads the funnel-report endpoint into NdrSummaryResponse, and q reads the NDR report
     * endpoint into NdrFunnelResponse.
     */
    fun o(url: String, startDate: String, endDate: String) =
        parsed(api.getNdrFunnelReport(url, 1, startDate, endDate), com.microsoft.clarity.models.NdrSummaryResponse::class.java)

    fun q(url: String, startDate: String, endDate: String) =
        parsed(api.getNdrReport(url, 1, startDate, endDate), com.microsoft.clarity.models.NdrFunnelResponse::class.java)

    /**
     * s reads the pickup and delivery report into CourierSlaReportResponse.
     */
    fun s(url: String, startDate: String, endDate: String) =
        parsed(api.getPickupAndDeliveryReport(url, 1, startDate, endDate), com.microsoft.clarity.ko.CourierSlaReportResponse::class.java)

    fun w(url: String, startDate: String, endDate: String) =
        parsed(api.getShipmentData(url, 1, startDate, endDate), com.microsoft.clarity.ko.DashboardShipmentCountResponse::class.java)

    /**
     * u and y take only a url and the 1, with no date range.
     */
    fun u(url: String) =
        parsed(api.getRevenueData(url, 1), com.microsoft.clarity.ko.DashboardRevenueResponse::class.java)

    fun y(url: String) =
        parsed(api.getTodayAndYesterdayOrdersData(url, 1), com.microsoft.clarity.ko.DashboardOrderCountResponse::class.java)
}
