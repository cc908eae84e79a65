package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.ChannelIntegrationWebViewActivity;

/**
 * Hilt injector for ChannelIntegrationWebViewActivity (the ChannelIntegrationWebViewActivity_GeneratedInjector entry point); the Hilt component implements it.
 */
public interface ChannelIntegrationWebViewActivity_GeneratedInjector {
    void B(ChannelIntegrationWebViewActivity channelIntegrationWebViewActivity);
}
