package com.microsoft.clarity.support

/** One node of the support decision tree: the same answer as a server-driven form step. */
typealias GetNodeResponse = DynamicResponse
