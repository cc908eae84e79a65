package com.microsoft.clarity.oo

/** The date range of the COD reconciliation list (null: no bound). */
data class CodReconciliationQueryData(
    val fromDate: String? = null,
    val toDate: String? = null
)
