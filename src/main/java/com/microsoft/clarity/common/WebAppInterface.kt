package com.microsoft.clarity.common

import android.app.Activity
import android.webkit.JavascriptInterface

/**
 * JavaScript bridge ("SrApp") of the channel-integration page: the page reports the outcome of
 * connecting a sales channel, and the result is handed to [callback] on the main thread.
 */
class WebAppInterface(private val activity: Activity, private val callback: Callback) {

    interface Callback {
        fun onChannelConnectionResult(connected: Boolean, channelName: String, channelId: String, msg: String)
    }

    @JavascriptInterface
    fun onChannelConnectionResult(connected: Boolean, channelName: String?, channelId: String?, msg: String?) {
        activity.runOnUiThread {
            callback.onChannelConnectionResult(connected, channelName ?: "", channelId ?: "", msg ?: "")
        }
    }
}
