package com.microsoft.clarity.ko

/**
 * What the upgrade-plans page shows: the page data ([b7], null when the call failed), a title for
 * the error view ("No Internet", "Oops", "API Failure", empty on success) and its message.
 */
class d7(
    val data: b7?,
    val title: String,
    val message: String
)
