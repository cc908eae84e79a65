package com.microsoft.clarity.request

/*
 * Readable names under which the orders view model (and the filter repository) take the order
 * request bodies; each stands for the model the screens build.
 */
typealias BulkRequest = com.microsoft.clarity.jo.m0
typealias PickupUpdateRequest = com.microsoft.clarity.jo.p0
typealias CompanyRequest = com.microsoft.clarity.jo.n
typealias CancellationRequest = com.microsoft.clarity.jo.r
typealias OrderEditRequest = com.microsoft.clarity.jo.o0
typealias ShipmentUpdateRequest = com.microsoft.clarity.requests.PaymentMethodRequest
typealias CreateOrderRequest = com.microsoft.clarity.jo.b
typealias DeliveryRequest = com.microsoft.clarity.jo.y
typealias HistoryRequest = com.microsoft.clarity.requests.BulkAssignRequest
typealias StatusUpdateRequest = com.microsoft.clarity.requests.ShipmentAssignRequest
