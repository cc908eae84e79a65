package com.microsoft.clarity.mo

/** Support: reply to a download action of a support form; the repository's own type. */
typealias r = com.microsoft.clarity.support.DynamicDownloadResponse
