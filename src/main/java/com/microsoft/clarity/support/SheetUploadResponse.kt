package com.microsoft.clarity.support

/** Answer of a bulk sheet upload: the same answer as a support document upload. */
typealias SheetUploadResponse = UploadResponse
