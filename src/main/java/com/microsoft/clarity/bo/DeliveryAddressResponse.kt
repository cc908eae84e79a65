package com.microsoft.clarity.bo

/** The saved delivery address answer, under the name the address repository uses. */
typealias DeliveryAddressResponse = com.microsoft.clarity.deliveryaddressresult.AddDeliveryAddressResponse
