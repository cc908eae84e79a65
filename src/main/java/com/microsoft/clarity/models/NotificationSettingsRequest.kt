package com.microsoft.clarity.models

/** The notification settings are sent as they are edited. */
typealias NotificationSettingsRequest = NotificationSettings
