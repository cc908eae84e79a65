/*
 * Models one courier's row of the SLA report that Gson fills: pickup timing and delivery counts
 * sit under shipment_report, and delivered-within-SLA sits under sla_performance.
 */
package com.microsoft.clarity.ko

import com.google.gson.annotations.SerializedName

/** One courier's row of the pickup/delivery SLA report (dashboard pickup and delivery card). */
class CourierSlaReportItem {
    @SerializedName("shipment_report")
    var shipmentReport: ShipmentReport = ShipmentReport()

    @SerializedName("sla_performance")
    var slaPerformance: SlaPerformance = SlaPerformance()

    /**
     * Each figure is wrapped in an object holding "count", which reads 0 when the field is absent.
     */
    class Metric {
        @SerializedName("count")
        var count: Int = 0
    }

    class ShipmentReport {
        @SerializedName("total_picked")
        var totalPicked: Metric = Metric()

        @SerializedName("pickup_in_24h")
        var pickupIn24H: Metric = Metric()

        @SerializedName("pickup_in_48h")
        var pickupIn48H: Metric = Metric()

        @SerializedName("pickup_in_48h_plus")
        var pickupIn48HPlus: Metric = Metric()

        @SerializedName("total_delivered")
        var totalDelivered: Metric = Metric()
    }

    class SlaPerformance {
        @SerializedName("delivered_within_sla")
        var delivered_within_sla: Metric = Metric()
    }
}
