package com.microsoft.clarity.jo

/** Support: request for one node (step) of a support form; the support repository's own type. */
typealias q = com.microsoft.clarity.request.NodeRequest
