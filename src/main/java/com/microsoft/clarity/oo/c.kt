package com.microsoft.clarity.oo

/** Date range of the COD reconciliation list; the repository's own query type. */
typealias c = com.microsoft.clarity.oo.CodReconciliationQueryData
