package com.cylezo.cylezo.startup

import android.content.Context
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.provider.FreshchatInitProvider
import com.microsoft.clarity.b5.a

class FreshChatInitializer : a<Freshchat> {
    override fun b(context: Context): Freshchat {
        // The provider's onCreate is called directly before getInstance, so its setup runs first.
        FreshchatInitProvider().onCreate()

        val fresh = Freshchat.getInstance(context)
        return fresh
    }

    override fun a(): List<Class<out a<*>>> {
        return emptyList()
    }

}
