package com.microsoft.clarity.request

/** The call-the-buyer request; the same model as jo.i, which CyleZoService.callBuyer takes. */
typealias CallBuyerRequest = com.microsoft.clarity.jo.BuyerCallRequest
