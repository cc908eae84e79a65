package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.ChannelIntegrationWebViewActivity;

/**
 * Hilt injector for ChannelIntegrationWebViewActivity (the ChannelIntegrationWebViewActivity_GeneratedInjector entry point); the Hilt component implements it.
 */
public interface m2 {
    void injectChannelIntegrationWebViewActivity(ChannelIntegrationWebViewActivity channelIntegrationWebViewActivity);
}
