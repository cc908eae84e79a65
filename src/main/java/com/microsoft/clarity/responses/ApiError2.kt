package com.microsoft.clarity.responses

/** The plain status answer ({"success", "message"}) of the calls declared in CyleZoService. */
open class ApiError2 : com.microsoft.clarity.ko.p()
