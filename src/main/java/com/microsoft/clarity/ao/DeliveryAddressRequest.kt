package com.microsoft.clarity.ao

/** A new hyperlocal delivery address, under the name the address repository uses. */
typealias DeliveryAddressRequest = com.microsoft.clarity.deliveryaddress.NewDeliveryAddressRequest
