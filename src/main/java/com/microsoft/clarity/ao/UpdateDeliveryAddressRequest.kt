package com.microsoft.clarity.ao

/** The edited hyperlocal delivery address, under the name the address repository uses. */
typealias UpdateDeliveryAddressRequest = com.microsoft.clarity.deliveryaddress.DeliveryAddressUpdateRequest
