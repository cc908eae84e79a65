package com.microsoft.clarity.xp

import androidx.navigation.NavOptions

/** Navigation options that pop the back stack up to and including destinationId. */
object NavOptionsHelper {
    @JvmStatic
    fun a(destinationId: Int): NavOptions =
        NavOptions.Builder()
            .setPopUpTo(destinationId, true)
            .build()
}
