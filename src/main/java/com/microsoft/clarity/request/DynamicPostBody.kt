package com.microsoft.clarity.request

/** Values filled in a server-driven support form. */
typealias DynamicPostBody = DynamicPostRequest
