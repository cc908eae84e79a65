@file:JvmName("NavOptionsUtils")

package com.microsoft.clarity.utils

import androidx.annotation.IdRes
import androidx.navigation.NavOptions

/**
 * Options for leaving a screen for good: the back stack is popped up to and including
 * [popUpTo], so back does not return to it.
 */
fun buildNavOptions(@IdRes popUpTo: Int): NavOptions =
    NavOptions.Builder()
        .setPopUpTo(popUpTo, true)
        .build()
