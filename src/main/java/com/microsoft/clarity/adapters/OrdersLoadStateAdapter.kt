package com.microsoft.clarity.adapters

/** The paging footer (loading / retry) the shipment lists share. */
typealias OrdersLoadStateAdapter = com.microsoft.clarity.to.RetryLoadStateAdapter
