package com.microsoft.clarity.mo

/** Support: download link of a support ticket's documents; the repository's own type. */
typealias e = com.microsoft.clarity.support.DownloadResponse
