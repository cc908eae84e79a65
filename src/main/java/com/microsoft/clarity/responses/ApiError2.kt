package com.microsoft.clarity.responses

/** The plain status answer ({"success", "message"}), same model as com.microsoft.clarity.ko.p. */
typealias ApiError2 = com.microsoft.clarity.ko.p
