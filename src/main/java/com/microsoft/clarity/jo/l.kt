package com.microsoft.clarity.jo

/** Support: body posted to a support form's submit URL (the collected output and the ticket/node ids); the support repository's own type. */
typealias l = com.microsoft.clarity.request.DynamicPostRequest
