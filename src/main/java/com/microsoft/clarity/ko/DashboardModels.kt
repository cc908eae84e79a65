/*
 * Holds the Gson models for the dashboard cards: order summary, freight, revenue, order counts and
 * shipment counts. Each response pairs a "status" flag with a "data" object that starts as a fresh
 * instance. Every figure defaults to zero, so a card whose JSON leaves out a field shows 0 rather
 * than failing.
 */
@file:JvmName("DashboardModels")

package com.microsoft.clarity.ko

import com.google.gson.annotations.SerializedName

/** Order summary of the dashboard's orders card. */
class DashboardOrderSummaryResponse {
    @SerializedName("status")
    var status: Boolean = false

    @SerializedName("data")
    var data: Data = Data()

    class Data {
        @SerializedName("total_orders")
        var totalOrders: Int = 0

        @SerializedName("cancelled_orders")
        var cancelledOrders: Int = 0

        // A Double, so fractional costs are kept as sent, unlike the Int order counts beside it.
        @SerializedName("avg_shipping_cost")
        var avgShippingCost: Double = 0.0
    }
}

/** Total freight charged in the dashboard's period. */
class DashboardFreightResponse {
    @SerializedName("status")
    var status: Boolean = false

    @SerializedName("data")
    var data: Data = Data()

    class Data {
        @SerializedName("total_freight_charge")
        var totalFrieghtCharge: Double = 0.0
    }
}

/** Revenue of the dashboard's revenue card. */
class DashboardRevenueResponse {
    @SerializedName("status")
    var status: Boolean = false

    @SerializedName("data")
    var data: Data = Data()

    /**
     * The total and the weekly, monthly, quarterly and yearly figures arrive together in one
     * reply, and each one defaults to 0.0 when it is missing.
     */
    class Data {
        @SerializedName("total_revenue")
        var totalRevenue: Double = 0.0

        @SerializedName("weekly_revenue")
        var weeklyRevenue: Double = 0.0

        @SerializedName("monthly_revenue")
        var monthlyRevenue: Double = 0.0

        @SerializedName("quarterly_revenue")
        var quarterlyRevenue: Double = 0.0

        @SerializedName("yearly_revenue")
        var yearlyRevenue: Double = 0.0
    }
}

/** Orders received today and yesterday. */
class DashboardOrderCountResponse {
    @SerializedName("status")
    var status: Boolean = false

    @SerializedName("data")
    var data: Data = Data()

    /**
     * Today's and yesterday's counts come in the same reply, so the card can compare them without
     * a second call.
     */
    class Data {
        @SerializedName("today_order")
        var todayOrder: Int = 0

        @SerializedName("yesterday_order")
        var yesterdayOrder: Int = 0
    }
}

/** Shipment counts by state. */
class DashboardShipmentData {
    /**
     * The counts are kept as a separate class so that they can serve as the "data" of
     * DashboardShipmentCountResponse. The JSON keys are used as they stand.
     */
    @SerializedName("total_orders")
    var total_orders: Int = 0

    @SerializedName("delivered")
    var delivered: Int = 0

    @SerializedName("intrans")
    var intrans: Int = 0

    @SerializedName("pqueueschedule")
    var pqueueschedule: Int = 0

    @SerializedName("rto")
    var rto: Int = 0

    @SerializedName("undelivered")
    var undelivered: Int = 0
}

/** Shipment counts of the dashboard's shipments card. */
class DashboardShipmentCountResponse {
    @SerializedName("status")
    var status: Boolean = false

    @SerializedName("data")
    var data: DashboardShipmentData = DashboardShipmentData()
}
