/*
 * Enumerates three redirection targets: ORDER_DETAIL, TRACKING and UNKNOWN.
 */
package com.cylezo.cylezo.revamp.models

enum class NotificationRedirectionScreen{
    ORDER_DETAIL,
    TRACKING,
    UNKNOWN
}
