/*
 * Runs Freshchat's init provider setup by calling its onCreate directly during App Startup, then
 * returns the Freshchat instance for the given context, with no other initializers required first.
 */
package com.cylezo.cylezo.startup

import android.content.Context
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.provider.FreshchatInitProvider
import androidx.startup.Initializer

class FreshChatInitializer : Initializer<Freshchat> {
    override fun create(context: Context): Freshchat {
        FreshchatInitProvider().onCreate()

        val fresh = Freshchat.getInstance(context)
        return fresh
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

}
