package com.microsoft.clarity.ko

/**
 * What the upgrade-plans page shows: the page data ([UpgradePlansData], null when the call failed), a title for
 * the error view ("No Internet", "Oops", "API Failure", empty on success) and its message.
 */
class UpgradePlansPageResult(
    val data: UpgradePlansData?,
    val title: String,
    val message: String
)
