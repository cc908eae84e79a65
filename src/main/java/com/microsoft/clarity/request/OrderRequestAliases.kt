package com.microsoft.clarity.request

/*
 * Readable names under which the orders view model (and the filter repository) take the order
 * request bodies; each stands for the model the screens build.
 */
typealias BulkRequest = com.microsoft.clarity.jo.OrderDeliveryDetailsRequest
typealias PickupUpdateRequest = com.microsoft.clarity.jo.DeliveryAddressLinesRequest
typealias CompanyRequest = com.microsoft.clarity.jo.OrderTypeChangeRequest
typealias CancellationRequest = com.microsoft.clarity.jo.HsnUpdateRequest
typealias OrderEditRequest = com.microsoft.clarity.jo.PackageDimensionsRequest
typealias ShipmentUpdateRequest = com.microsoft.clarity.requests.PaymentMethodRequest
typealias CreateOrderRequest = com.microsoft.clarity.jo.QuickShipOrderRequest
typealias DeliveryRequest = com.microsoft.clarity.jo.OrderPickupAddressRequest
typealias HistoryRequest = com.microsoft.clarity.requests.BulkAssignRequest
typealias StatusUpdateRequest = com.microsoft.clarity.requests.ShipmentAssignRequest
