package com.microsoft.clarity.repository

/** The settings repository of the orders screens: the one the DI component gives (ro.u). */
typealias SettingRepository = com.microsoft.clarity.ro.SellerSettingsRepository
