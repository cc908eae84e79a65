package com.microsoft.clarity.models

/** Delivery-proof screen: the seller's company category for POD disputes (status, category type). */
typealias PodListResponse = com.microsoft.clarity.ko.CompanyDisputeCategoryResponse
