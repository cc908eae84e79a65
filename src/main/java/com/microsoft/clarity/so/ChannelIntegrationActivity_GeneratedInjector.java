package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.ChannelIntegrationActivity;

/**
 * Hilt generated injector for ChannelIntegrationActivity (ChannelIntegrationActivity_GeneratedInjector): the component that hosts
 * it implements this, and the Hilt base class calls it once to inject the members.
 */
public interface ChannelIntegrationActivity_GeneratedInjector {
    void injectChannelIntegrationActivity(ChannelIntegrationActivity channelIntegrationActivity);
}
