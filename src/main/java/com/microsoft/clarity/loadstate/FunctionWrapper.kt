package com.microsoft.clarity.loadstate

/** The paging footer (loading / retry) the shipment lists share. */
typealias FunctionWrapper = com.microsoft.clarity.to.RetryLoadStateAdapter
