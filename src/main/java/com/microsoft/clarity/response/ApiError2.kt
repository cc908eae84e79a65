package com.microsoft.clarity.response

/** The plain status answer ({"success", "message"}) of the order and support calls. */
typealias ApiError2 = com.microsoft.clarity.ko.ApiStatusResponse
