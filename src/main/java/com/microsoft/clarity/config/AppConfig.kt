package com.microsoft.clarity.config

/** Build flavour flags, read from the app's global flags. */
object AppConfig {
    val isCylezoQuick: Boolean
        get() = com.microsoft.clarity.xp.BuildFlags.a
}
