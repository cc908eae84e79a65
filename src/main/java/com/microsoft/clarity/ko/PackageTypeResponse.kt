package com.microsoft.clarity.ko

/** The payload of the saved package list call is the package list model SavedPackageListResponse. */
typealias PackageTypeResponse = SavedPackageListResponse
