package com.microsoft.clarity.models

/** Reply to a weight-dispute image upload; the type the upload call returns. */
typealias ImageUploadResponse = com.microsoft.clarity.responses.WeightHistoryImageResponse
