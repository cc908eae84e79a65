// Stand-in for the OneSignal SDK v5 (com.onesignal:OneSignal, not served by the registry). Only the
// members the app calls; it registers nothing with any server and shows no notification.
package com.onesignal

import android.content.Context
import com.onesignal.debug.IDebugManager
import com.onesignal.notifications.INotificationsManager

object OneSignal {
    private var appId: String? = null
    private var externalId: String? = null

    @JvmStatic
    val Debug: IDebugManager = IDebugManager()

    @JvmStatic
    val Notifications: INotificationsManager = INotificationsManager()

    @JvmStatic
    fun initWithContext(context: Context, appId: String) {
        this.appId = appId
    }

    @JvmStatic
    fun login(externalId: String) {
        this.externalId = externalId
    }

    @JvmStatic
    fun logout() {
        externalId = null
    }
}
