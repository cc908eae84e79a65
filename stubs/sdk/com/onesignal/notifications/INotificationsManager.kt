// Stand-in for the OneSignal SDK v5 (not served by the registry): the notifications manager. No
// notification arrives through it, so its click listeners are only kept.
package com.onesignal.notifications

class INotificationsManager {
    private val clickListeners = mutableListOf<INotificationClickListener>()

    /** Asks for the notification permission; the stand-in does not prompt and reports none. */
    suspend fun requestPermission(fallbackToSettings: Boolean): Boolean = false

    fun addClickListener(listener: INotificationClickListener) {
        clickListeners.add(listener)
    }

    fun removeNotification(id: Int) {
    }
}

fun interface INotificationClickListener {
    fun onClick(event: INotificationClickEvent)
}

interface INotificationClickEvent {
    val notification: INotification
}

interface INotification {
    val additionalData: org.json.JSONObject?
    val androidNotificationId: Int
}
