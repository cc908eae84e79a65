package com.microsoft.clarity.ko

/** One COD remittance row of the COD reconciliation list; the same model as ko.v, which the list adapter shows. */
typealias CodReconciliationItem = com.microsoft.clarity.ko.CodRemittanceItem
