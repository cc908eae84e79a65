package com.microsoft.clarity.repositories

/** The settings repository of SettingsViewModel: the one the DI component gives (ro.u). */
typealias SettingsRepository = com.microsoft.clarity.ro.SellerSettingsRepository
