package com.microsoft.clarity.oo

/** The filters of the weight-dispute list. */
data class WeightDisputeQueryData(
    val search: String? = null,
    val debitFlag: String? = null,
    val escalationStatus: String? = null,
    val dateFilter: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val courierId: String? = null,
    val sortDirection: String = "DESC",
    val sortColumn: String = "weight_dispute_status"
)
