package com.microsoft.clarity.response

/* Readable names under which the orders view model returns response models. */
typealias OrderEditResponse = com.microsoft.clarity.ko.PackageDimensionsResponse
typealias CourierListResponse = com.microsoft.clarity.responses.OrderCountResponse
typealias ShipmentInvoiceResponse = com.microsoft.clarity.orderdata.BulkActionStatus
typealias PlanDetailsResponse = com.microsoft.clarity.responses.PlanDetailResponse
