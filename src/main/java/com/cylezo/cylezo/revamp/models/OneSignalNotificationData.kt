/*
 * Groups an order id, an optional redirection screen and Uri, a status and two flags into one
 * mutable value that is not Parcelable.
 */
package com.cylezo.cylezo.revamp.models

import android.net.Uri

data class OneSignalNotificationData(
    var orderId: String,
    var screen: NotificationRedirectionScreen?,
    var uriData: Uri?,
    var isQuick: Boolean,
    var status: Int,
    var isAssignmentNotification: Boolean
)
