package com.microsoft.clarity.mo

/** Support: reply to a support document upload; the repository's own type. */
typealias w = com.microsoft.clarity.support.UploadResponse
