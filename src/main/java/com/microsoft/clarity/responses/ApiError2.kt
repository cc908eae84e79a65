package com.microsoft.clarity.responses

/** The plain status answer ({"success", "message"}) of the calls declared in CyleZoService. */
typealias ApiError2 = com.microsoft.clarity.ko.ApiStatusResponse
