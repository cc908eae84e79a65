package com.microsoft.clarity.ko

/** The postcode lookup answer, under the name some screens use for it. */
typealias l2 = com.microsoft.clarity.responses.AddressLookupResponse
