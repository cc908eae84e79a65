package com.microsoft.clarity.ko

/** The pickup request payload, under the name the address repository uses. */
typealias PickupRequestResponse = com.microsoft.clarity.ko.PickupRequestPayload
