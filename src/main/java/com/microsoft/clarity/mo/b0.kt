package com.microsoft.clarity.mo

/** Support: reply to a support document upload (success flag, message, the file's URL); the repository's own type. */
typealias b0 = com.microsoft.clarity.support.UploadResponse
