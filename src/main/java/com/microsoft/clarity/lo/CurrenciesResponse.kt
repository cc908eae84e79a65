package com.microsoft.clarity.lo

/** The payload of the currencies list call is the currencies model lo.a. */
typealias CurrenciesResponse = CurrencyListResponse
