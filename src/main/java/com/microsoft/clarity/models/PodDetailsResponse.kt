package com.microsoft.clarity.models

/** Delivery-proof screen: a shipment's POD request and dispute history. */
typealias PodDetailsResponse = com.microsoft.clarity.ko.PodDisputeHistoryResponse
